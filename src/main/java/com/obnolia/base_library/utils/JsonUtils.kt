/*
 * Wraps one lazily created Gson instance that all calls share. The Type overloads serve generic
 * targets such as lists, whose type arguments a Class object cannot carry.
 */
package com.obnolia.base_library.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * <pre>
 * description: Json工具类
 */
 
object JsonUtils {
	
	//Gson实例，首次使用时创建
	private val mGson: Gson by lazy { Gson() }
	
	//从json到  bean
	fun <T> fromJson(json: String?, cls: Class<T>?): T {
		return mGson.fromJson(json, cls)
	}
	
	/**
	 * 将对象转换为json数据
	 */
	fun toJson(any: Any?): String {
		return mGson.toJson(any)
	}
	
	/**
	 * 解析json 数据返回一个对象的结果
	 */
	fun <T> fromJson(json: String?, type: Type?): T {
		return mGson.fromJson(json, type)
	}

	/**
	 * 按指定类型将对象转换为json数据
	 */
	fun toJson(any: Any?, type: Type?): String {
		return mGson.toJson(any, type)
	}
}
