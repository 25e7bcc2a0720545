package com.midarel.lib.net.retrofit.fastjson;

public class FastJsonConverterFactory extends retrofit2.Converter.Factory {
}
