package com.cn.elvilix.module.base.wb;

public class WBException extends Exception {
}
