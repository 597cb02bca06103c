/*
 * Callback for failed weather queries, split into place not found, connection error and unparsable
 * reply, each with a text detail.
 */
package com.zaltatro.efile.myyahoo;

public interface YahooWeatherExceptionListener {

	/**
	 * 搜索不到结果时执行.
	 */
	public void onFailFindLocation(final String errorDetail);
	
	/**
	 * 网络链接出错时执行.
	 */
	public void onFailConnection(final String errorDetail);
	
	/**
	 * XML内容无法解析时执行.
	 */
	public void onFailParsing(final String errorDetail);
}
