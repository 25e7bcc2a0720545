/*
 * Adds the exhibition headers to each request passing through this OkHttp interceptor: a bearer
 * token and an exhibition id read from shared preferences when they are stored, a fixed client tag
 * and a language header. The nested Builder creates one interceptor and returns it from build, and
 * the exhibition service manager installs it on its client.
 */
package com.midarel.exhibition.retrofit;

import com.midarel.exhibition.util.LocalUtil;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.ui.SharedPrefsUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

/**
 * @description: 请求会议的头部信息
 */
public class ExhibitionParamInterceptor implements Interceptor {
	private String secret = "YOUR_REQUEST_SECRET";

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		String s = "";
		if (request.body() != null) {
			Buffer requestBuffer = new Buffer();
			request.body().writeTo(requestBuffer);
			s = requestBuffer.readUtf8();
		}

		Request.Builder b = request.newBuilder();
		String exhibitionToken = SharedPrefsUtil.getValue(MyApplication.app(), "token", "");
		// The preference lookup returns an empty string when nothing is stored, and in that case
		// no Authorization header is sent at all, rather than a bare "Bearer ".
		if (!exhibitionToken.isEmpty()) {
			b.addHeader("Authorization", "Bearer " + exhibitionToken);
		}
		String exhibitionId = SharedPrefsUtil.getValue(MyApplication.app(), "exhibitionId", "");
		// The EXHIBITION-ID header is skipped the same way when no id has been saved.
		if(!exhibitionId.isEmpty()){
			b.addHeader("EXHIBITION-ID", exhibitionId);
		}
		b.addHeader("IS", "app_android");
		//添加语言头
		b.addHeader("CURLANG", LocalUtil.getHttpHeaderLangStr());

		return chain.proceed(b.build());
	}


	public static class Builder {
		ExhibitionParamInterceptor mHttpCommonInterceptor;

		public Builder() {
			mHttpCommonInterceptor = new ExhibitionParamInterceptor();
		}

		/**
		 * This returns the instance made in the constructor, so repeated build calls on one
		 * Builder return the same interceptor.
		 */
		public ExhibitionParamInterceptor build() {

			return mHttpCommonInterceptor;
		}
	}
}
