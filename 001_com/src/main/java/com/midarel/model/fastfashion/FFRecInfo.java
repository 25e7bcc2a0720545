package com.midarel.model.fastfashion;

import java.io.Serializable;

/**
 * 快时尚首页推荐
 */
public class FFRecInfo implements Serializable {


}
