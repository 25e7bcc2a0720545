package com.midarel.model.push;

public class UnReadNumInfo {
}
