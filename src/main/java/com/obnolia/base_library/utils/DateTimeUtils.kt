/*
 * Formats and parses dates with SimpleDateFormat patterns. All of them use the default time zone,
 * and most, being built without a locale, also use the default locale. Parse failures fall back
 * differently from method to method: to the current time, to null, to an empty string or to the
 * input itself. The relative-time helpers compare against the clock at the moment of the call.
 */
package com.obnolia.base_library.utils

import android.text.TextUtils
import android.text.format.DateUtils
import android.text.format.Time
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * <pre>
 * description: 时间日期换算
 */
 
object DateTimeUtils {
	const val YMD = "yyyy-MM-dd"
	const val YMDHM = "yyyy-MM-dd HH:mm"
	const val YMDHMS = "yyyy-MM-dd HH:mm:ss"
	const val HM = "HH:mm"
	const val HMS = "HH:mm:ss"
	
	const val YMDWord = "yyyy年MM月dd日"
	const val MDWord = "MM月dd日"
	const val MDHMWord = "MM月dd日 HH:mm"
	
	const val MD = "MM-dd"
	/**
	 * 显示更加友好的日期格式，是今天的显示今天 XX:XX
	 * 是昨天的显示昨天 XX:XX
	 * 其它显示日期时间
	 *
	 * @param time 时间毫秒
	 * @return 时间字符
	 */
	fun friendlyTime(time: Long): String {
		val dateFormat: SimpleDateFormat
		var timeStr: String
		val hourMinute = SimpleDateFormat(HM).format(
				Date(time))
		dateFormat = SimpleDateFormat("yy-MM-dd $HM")
		timeStr = dateFormat.format(
				Date(time))
	
		// Any time that is neither today nor yesterday keeps the yy-MM-dd HH:mm text built above.
		if (DateUtils.isToday(time)) {
			timeStr = "今天 $hourMinute"
		} else if (isYesterday(time)) {
			timeStr = "昨天 $hourMinute"
		}
		return timeStr
	}
	
	/**
	 * 是否是昨天
	 *
	 * @param tempTime 时间毫秒
	 * @return true：是 false：不是
	 */
	fun isYesterday(tempTime: Long): Boolean {
		val time = Time()
		time.set(tempTime)
		val thenYear = time.year
		val thenMonth = time.month
		val thenMonthDay = time.monthDay
		time.set(System.currentTimeMillis())
		//退回一天，跨月、跨年时自动进位
		time.monthDay -= 1
		// normalize(true) ignores daylight saving, and only year, month and day are compared
		// afterwards, so any hour of yesterday matches.
		time.normalize(true)
		return thenYear == time.year && thenMonth == time.month && thenMonthDay == time.monthDay
	}
	
	/*
	     * 将时间戳转换为时间
	     */
	fun longToStr(StampL: Long): String {
		val res: String
		val simpleDateFormat = SimpleDateFormat(
				"yyyy-MM-dd", Locale.CHINA)
		res = simpleDateFormat.format(Date(StampL))
		return res
	}
	
	/*
	     * 将字符串转为日期
	     */
	fun str2date(timeStr: String?): Date? {
		var ts: Date? = null
		// Null or empty input returns null, but an unparseable string returns the current date.
		if (TextUtils.isEmpty(timeStr)) return ts
		val sdf = SimpleDateFormat(YMD)
		try {
			ts = sdf.parse(timeStr)
		} catch (e: ParseException) {
			e.printStackTrace()
			ts = Date()
		}
		
		return ts
	}
	
	/*
     * 将字符串转为时间戳
     */
	fun str2times(date: String): Long {
		var ts: Date? = null
		val sdf: SimpleDateFormat
		try {
			// The pattern depends on length: 19 or more characters include seconds, 16 to 18
			// include minutes, and shorter ones are read as date plus hour. A parse failure yields
			// the current time.
			ts = if (date.length >= 19) {
				sdf = SimpleDateFormat(YMDHMS)
				sdf.parse(date)
			} else if (date.length >= 16) {
				sdf = SimpleDateFormat(YMDHM)
				sdf.parse(date)
			} else {
				sdf = SimpleDateFormat("yyyy-MM-dd HH")
				sdf.parse(date)
			}
		} catch (e: ParseException) {
			e.printStackTrace()
			ts = Date()
		}
		return ts!!.time
	}
	
	/**
	 * 根据时间返回 友好的显示名称
	 * 1分钟以内 显示刚刚
	 * 1小时以内 显示XX分钟前
	 * 24小时以内 显示XX小时前
	 * 7天以内 显示XX天以前
	 * 其它显示XXXX-XX-XX
	 *
	 * @param date       Date
	 * @param outputFormat 默认是yyyy-MM-dd
	 * @return 返回时间
	 */
	fun getFriendlyTime(
		date: Date,
		outputFormat: String = YMD
	): String {
		// 计算时间差
		val timeD = Date().time - date.time
		// 刚刚
		if (timeD < 60 * 1000) return "刚刚"
		// XX分钟前
		var timeF = timeD / (60 * 1000)
		// Each step floors: a 90-minute difference gives timeF 90, fails this test, becomes 1 and
		// returns 1小时前. A future date gives a negative difference and so returns 刚刚 above.
		if (timeF < 60) return "${timeF}分钟前"
		// XX小时前
		timeF /= 60
		if (timeF < 24) return "${timeF}小时前"
		// XX天前
		timeF /= 24
		// Seven or more days falls through to the formatted date.
		if(timeF < 7) return "${timeF}天前"
		
		return SimpleDateFormat(outputFormat, Locale.getDefault()).format(date)
	}
	
	/**
	 * 根据时间返回 友好的显示名称
	 * 1分钟以内 显示刚刚
	 * 1小时以内 显示XX分钟前
	 * 24小时以内 显示XX小时前
	 * 7天以内 显示XX天以前
	 * 其它显示XXXX-XX-XX
	 *
	 * @param dateStr 带转换时间
	 * @param format 时间格式，必须和当前格式一致
	 * @param outputFormat 默认是yyyy-MM-dd
	 * @return 显示名称
	 */
	@JvmOverloads
	fun getFriendlyTime(dateStr: String,
	                    format: String = YMDHMS,
	                    outputFormat: String = YMD): String {
		try {
			// A null result or a ParseException returns dateStr unchanged.
			val parse = SimpleDateFormat(format,Locale.getDefault()).parse(dateStr)
			        ?: return dateStr
			 return getFriendlyTime(parse, outputFormat)
		} catch (e: ParseException) {
		}

		return dateStr
		
	}

	/**
	 * 获取年月日
	 */
	fun getYearMonthDay(dateStr: String): String? {
		if ("" == dateStr) return ""
		val sdf = SimpleDateFormat(YMD)
		var result: String? = null
		try {
			// Reformatting with the parse pattern normalises the text to yyyy-MM-dd. Empty input
			// returns an empty string, but a parse failure returns null.
			result = sdf.format(sdf.parse(dateStr))
		} catch (e: ParseException) {
			e.printStackTrace()
		}
		
		return result
	}
	
	fun getStrYearMonthDay(dateStr: String): String? {
		if ("" == dateStr) return ""
		val sdf = SimpleDateFormat(YMD)
		var result: String? = null
		try {
			result = sdf.format(sdf.parse(dateStr))
			result = result.replace("-", ".")
		} catch (e: ParseException) {
			e.printStackTrace()
		}
	
		return result
	}

	fun getWeekFromStr(su: String?): String {
		// str2date gives null only for empty input. Unparseable text falls back to today, so
		// today's weekday name is returned.
		val ymd = str2date(su) ?: return ""
		return SimpleDateFormat("EEEE").format(ymd)
	}

	
	/**
	 * 获取英文月日
	 */
	fun getMonthDay(strDate: String): String {
		val sdf = SimpleDateFormat(YMD)
		val sdf1 = SimpleDateFormat("MMM d", Locale.ENGLISH)
		try {
			// Gives an abbreviated English month and an unpadded day; a parse failure returns an
			// empty string.
			return sdf1.format(sdf.parse(strDate))
		} catch (e: ParseException) {
			e.printStackTrace()
		}
		
		return ""
	}
	
	/**
	 * 时间毫秒转为 yy-MM-dd HH:mm
	 */
	fun time2Date(time: Long): String {
		val simpleDateFormat = SimpleDateFormat("yy-MM-dd $HM")
		return simpleDateFormat.format(Date(time)) ?: ""
	}
	
	//获取转换时间为MM-dd
	fun time2MoneyDay(time: String): String {
		if (TextUtils.isEmpty(time)) return ""
		return try {
			// The text must be a millisecond timestamp; non-numeric input throws in toLong and is
			// caught.
			SimpleDateFormat(MD).format(Date(time.toLong()))
		} catch (e : Exception){
			""
		}
	}

	//将时间从一种格式转化为另一种格式
	fun timeConvert(time: String?, preSDF: String?, sufSDF: String?): String?{
		if (TextUtils.isEmpty(time)) return null
		val presdf = SimpleDateFormat(preSDF)
		val sufsdf = SimpleDateFormat(sufSDF)
		var sufTime: String? = null
		try {
			sufTime = sufsdf.format(presdf.parse(time))
		} catch (e: ParseException) {
			e.printStackTrace()
		}

		return sufTime
	}

	fun timeConvert(time: Long, sufSDF: String?): String{
		// Zero or negative timestamps and an empty pattern both return an empty string.
		if (time <= 0 || TextUtils.isEmpty(sufSDF)) return ""
		return SimpleDateFormat(sufSDF).format(Date(time))
	}


}
