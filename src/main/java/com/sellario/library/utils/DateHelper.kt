/*
 * Date and time helpers built on Calendar and SimpleDateFormat. They use the device's default time
 * zone and, unless a locale is passed, its default locale. Weekday labels flow from
 * getDayOfWeek(year, month, day), which returns Calendar's 1 to 7 code, into the private label
 * mapper, and both getChineseDayOfWeek and getDayOfWeekFromDateString end there. Each method
 * builds a fresh Calendar or formatter per call, so the object holds no state and calls need no
 * order. Parse failures are handled per method: some return "" or 0, while
 * getTimestampFromTimeString lets the exception escape.
 */
package com.sellario.library.utils

import android.annotation.SuppressLint
import com.sellario.library.model.SevenData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间相关公用方法
 */
object DateHelper {

    /**
     * 根据年月日计算星期几
     */
    fun getChineseDayOfWeek(year: Int, month: Int, day: Int): String {
        //月份从0开始 所以要 -1
        return getDayOfWeek(getDayOfWeek(year, month - 1, day))
    }

    /**
     * 根据年月日 获取星期几的int
     *
     */
    fun getDayOfWeek(year: Int, month: Int, day: Int): Int {
        // getInstance uses the default time zone and locale, and only the date fields below are
        // replaced.
        val calendar = Calendar.getInstance()
        // Sets year, 0-based month and day but keeps the current time of day. An out-of-range day
        // rolls over, so day 32 of month 0 lands on 1 February.
        calendar[year, month] = day
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, the codes the private label mapper
        // expects.
        return calendar[Calendar.DAY_OF_WEEK]
    }

    /**
     * 根据全球标准码获取星期几
     */
    private fun getDayOfWeek(day: Int): String {
        // Any value outside Calendar.SUNDAY to Calendar.SATURDAY (1 to 7) gives an empty label.
        return when (day) {
            Calendar.SUNDAY -> "周日"
            Calendar.MONDAY -> "周一"
            Calendar.TUESDAY -> "周二"
            Calendar.WEDNESDAY -> "周三"
            Calendar.THURSDAY -> "周四"
            Calendar.FRIDAY -> "周五"
            Calendar.SATURDAY -> "周六"
            else -> ""
        }
    }

    /**
     * 根据日期字符串获取星期几
     * 字符串为空时返回空字符串，解析失败时同样返回空字符串
     */
    fun getDayOfWeekFromDateString(dateString: String?, pattern: String = "yyyy-MM-dd"): String {
        // Null and empty input return before any formatter is built.
        if (dateString.isNullOrEmpty()) {
            return ""
        }
        var result = ""
        try {
            // A string that does not match the pattern throws here, and the empty catch below
            // returns "".
            val date = SimpleDateFormat(pattern, Locale.getDefault()).parse(dateString)
            val calendar = Calendar.getInstance()
            if (date == null) {
                return "日期格式错误"
            }
            calendar.time = date
            // The parsed date's 0-based MONTH is raised by one here and lowered again inside
            // getChineseDayOfWeek, so the weekday is the parsed day's own.
            result = getChineseDayOfWeek(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]
            )
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * 获取当前日期往后指定天数的日期，按传入的格式返回
     */
    fun getCurrentTime(pkPostTime: Int, timeFormatter: String?): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // pkPostTime may be negative. Calendar carries the change across months and years.
        calendar.add(Calendar.DATE, pkPostTime)
        // Adding DATE moves whole calendar days, so the current time of day is kept in the shifted
        // result.
        val date = calendar.time
        // The pattern uses the default locale, and a null or malformed timeFormatter makes the
        // constructor throw.
        val sdf = SimpleDateFormat(timeFormatter)
        return sdf.format(date)
    }

    /**
     * 获取当前日期未来n天的日期
     * n为大于0的整数，n=0时为当前日期
     */
    @SuppressLint("SimpleDateFormat")
    fun getDatesAfterDays(n: Int): List<String> {
        val calendar = Calendar.getInstance()
        // MM and dd are zero-padded to two digits, and the year is left out.
        val sdf = SimpleDateFormat("MM-dd")
        val dates = mutableListOf<String>()
        if (n >= 0) {
            // Returns n + 1 entries starting today. Example: n = 2 gives today and the next two
            // days. Negative n gives an empty list.
            for (i in 0..n) {
                val dateStr = sdf.format(calendar.time)
                dates.add(dateStr)
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
        }
        return dates
    }

    /**
     * 秒数转换
     * 通过传入的秒数
     * 如果 大于等于一天 那么返回值为 days 小时 分钟 秒
     * 如果 小于一天但是大于等于1个小时 那么返回值为 0 小时 分钟 秒
     * 如果 小于一个小时 那么返回值为小于一个小时 分钟 秒
     * 返回的小时数包含天数折算的小时
     */
    fun getCountDownTime(seconds: Long): ArrayList<Long> {
        // Example: 90061 seconds gives days 1, hours 1, minutes 1 and seconds 1, and after days
        // are folded into hours the list is [1, 25, 1, 1].
        var days = 0L   //天数
        var hours = 0L  //小时数
        var minutes = 0L  //分钟数

        // seconds1 is what is left after whole days; it only decides whether the day branch needs
        // further splitting.
        val seconds1 = seconds % (24 * 60 * 60)//计算天数后剩余的秒数
        // A day is a whole number of hours, so seconds % 3600 is also the remainder after whole
        // hours inside the day, and the day and hour branches can both reuse it.
        var seconds2 = seconds % (60 * 60)//计算小时数后剩余的秒数

        if (seconds >= 24 * 60 * 60) {//大于等于一天
            days = seconds / (24 * 60 * 60)//计算整天数
            if (seconds1 != 0L) {
                val seconds3 = seconds - days * 24 * 60 * 60 //一天的差值
                // seconds3 equals seconds1. Example: 86459 seconds leaves 59, which is under an
                // hour, so the branch below gives minutes 0 and seconds 59, and the result is [1,
                // 24, 0, 59].
                if (seconds3 in 60 * 60..<24 * 60 * 60) {
                    hours = seconds3 / (60 * 60)//计算小时数
                    if (seconds2 != 0L) { //秒数不为0
                        if (seconds2 >= 60) {
                            minutes = seconds2 / 60 //计算分钟
                            seconds2 %= 60
                            if (seconds2 == 0L) {
                                seconds2 = 0
                            }
                        } else if (seconds2 < 60) { //秒数小于1分钟
                        }
                    } else {//整小时
                        seconds2 = 0
                    }
                } else if (seconds3 < 60 * 60) {
                    //小于1个小时
                    minutes = seconds3 / 60
                    seconds2 = seconds3 % 60

                    if (seconds2 != 0L) {

                    } else {
                        seconds2 = 0
                    }
                }
            } else {//整天
                seconds2 = 0
            }
        } else if (seconds in 60 * 60..<24 * 60 * 60) {//大于一个小时
            hours = seconds / (60 * 60)//计算小时

            if (seconds2 != 0L) {//秒数不为0
                if (seconds2 >= 60) {//大于60秒
                    minutes = seconds2 / 60
                    seconds2 %= 60

                    if (seconds2 != 0L) {//秒数不为0

                    } else {
                        seconds2 = 0
                    }
                } else if (seconds2 < 60) { //秒数小于1分钟

                }
            } else {//整小时
                seconds2 = 0
            }
        } else {//小于一个小时
            // Example for under an hour: 125 gives [0, 0, 2, 5].
            minutes = seconds / 60 //计算分钟
            seconds2 = seconds % 60 //计算秒数
            if (seconds2 != 0L) {//秒数不为0

            } else {//整分钟
                seconds2 = 0
            }
        }
        // Only the first list element keeps the days on their own. The hours element already
        // counts them, so a caller must not add days * 24 again.
        if (days > 0) {
            //加上天数折算的小时数
            val f1 = 24 * days
            hours += f1
        }

        // The order is days, hours including days, minutes, seconds; for non-negative input
        // minutes and seconds are each below 60.
        return arrayListOf(days, hours, minutes, seconds2)
    }


    /**
     * 获取未来7天的日期
     */
    fun getNext7Days(): MutableList<SevenData> {
        // One Calendar is advanced a day per loop, so month and year ends carry over on their own.
        val calendar = Calendar.getInstance()
        val sevenList = ArrayList<SevenData>()
        for (i in 0..6) {
            // The timestamp keeps the current time of day, not midnight. Only index 0 is marked
            // with true.
            val d = calendar.timeInMillis
            val weekOfDay: String
            when (i) {
                0 -> {
                    weekOfDay = "今天"
                }

                1 -> {
                    weekOfDay = "明天"

                }

                else -> {
                    // From index 2 on, the label comes from the calendar's own weekday code.
                    weekOfDay =
                        getDayOfWeek(calendar[Calendar.DAY_OF_WEEK])
                }
            }
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DAY_OF_MONTH]
            // Adds 1 because MONTH is 0-based. There is no zero padding, so the result looks like
            // "3/5".
            val monthAndDay = (month + 1).toString() + "/" + "$day"
            // The timestamp goes in as decimal millisecond text.
            sevenList.add(SevenData(weekOfDay, monthAndDay, d.toString(), i == 0))
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return sevenList
    }

    /**
     * 时间字符串转时间戳
     */
    @SuppressLint("SimpleDateFormat")
    fun getTimestampFromTimeString(timeString: String): Long {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // timeString must be "MM-dd HH:mm". The current year is put in front, so "10-30 08:05" is
        // always read as this year. A mismatch throws ParseException, which is not caught.
        val date = sdf.parse("$year-$timeString")
        val c = Calendar.getInstance()
        c.time = date!!
        // Epoch milliseconds for that wall-clock time in the default time zone.
        return c.timeInMillis
    }

    /**
     * 将时间戳转化为String
     */
    fun timestampFormatString(timestamp: Long, format: String?): String {
        val sdf = SimpleDateFormat(format)
        // DateFormat.format accepts a Number and reads it as epoch milliseconds, so the Long needs
        // no Date wrapper.
        return sdf.format(timestamp)
    }


    /**
     * 获取次日零点的时间戳
     */
    fun getDayTime(): Long {
        // 获取当前时间
        val calendar = Calendar.getInstance()

        // 小时设置为24，分钟、秒、毫秒设置为零
        calendar[Calendar.HOUR_OF_DAY] = 24
        // Calendar is lenient by default, so hour 24 rolls over to 00:00 of the next day. The
        // order of these sets does not matter, because the time is computed only when read.
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0

        // 获取调整后的时间戳
        return calendar.timeInMillis
    }

    /**
     * 将时间字符串从一种格式转换为另一种格式
     * newFormat 为空时使用 inputFormat
     */
    @SuppressLint("SimpleDateFormat")
    fun stringFormatString(
        time: String?, inputFormat: String = "yyyy-MM-dd HH:mm:ss",
        newFormat: String? = null
    ): String {
        if (time.isNullOrBlank()) {
            return ""
        }
        val changeFormat = inputFormat

        var result: String? = null
        // With no newFormat the output uses inputFormat, so the text is only parsed and formatted
        // again.
        val format = newFormat ?: changeFormat
        // Parsing always uses inputFormat; only the output pattern can differ.
        val sdf = SimpleDateFormat(inputFormat)
        val sdf1 = SimpleDateFormat(format)
        try {
            // parse(String) stops where the pattern ends, so extra trailing text is ignored. Text
            // that does not match from the start prints a stack trace and yields "".
            val date = sdf.parse(time)
            if (date != null) result = sdf1.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return result ?: ""
    }

    /**
     * 将时间字符串按指定格式转为时间戳，解析失败返回0
     */
    fun stringFormatTimestamp(time: String?, changeFormat: String?): Long {
        // A null time becomes the text "null" and fails to parse, so it returns 0. That 0 cannot
        // be told apart from the epoch.
        val sdf = SimpleDateFormat(changeFormat)
        // Only parse failures reach this catch; the formatter was already built outside it.
        try {
            val date = sdf.parse(time.toString())
            return date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * 根据两位数的月份字符串,返回英文月份缩写
     */
    fun timestampEnglishString(timeStr: String): String {
        // Any input outside "01" to "12", "1" included, gives "Jan".
        return when (timeStr) {
            "01" -> "Jan"
            "02" -> "Feb"
            "03" -> "Mar"
            "04" -> "Apr"
            "05" -> "May"
            "06" -> "Jun"
            "07" -> "Jul"
            "08" -> "Aug"
            "09" -> "Sep"
            "10" -> "Oct"
            "11" -> "Nov"
            "12" -> "Dec"
            else -> "Jan"
        }
    }

    /**
     * 计算年龄
     */
    @SuppressLint("SuspiciousIndentation")
    fun age(year: Int, month: Int, day: Int): Int {
        // Both calendars start at now. birthDate keeps the current time of day, but only year,
        // month and day are compared.
        val curDate: Calendar = Calendar.getInstance()
        val birthDate: Calendar = Calendar.getInstance()
        // The month is 0-based like Calendar. A birthday later this year lowers the count by one.
        // A future birth date gives 0.
        birthDate.set(year, month, day)
        var age: Int = curDate[Calendar.YEAR] - birthDate[Calendar.YEAR]
        val monthAge: Int = curDate[Calendar.MONTH] - birthDate[Calendar.MONTH]
        val dayOfMonthAge: Int = curDate[Calendar.DATE] - birthDate[Calendar.DATE]
        // Example: a birth year 30 back with birth month 6 while the current month is 5 gives
        // monthAge -1, so 30 becomes 29.
        if (monthAge < 0 || monthAge == 0 && dayOfMonthAge < 0) {
            age--
        }
        if (age < 0) {
            age = 0
        }
        return age
    }

    /**
     * 计算日期
     * 比如 2023-10-30 算出来的结果就是 2023
     */
    fun convertToDateFirst(pkPostTimeStr: String): String {
        // A leading "-" leaves an empty first part, which is returned as "".
        val split = pkPostTimeStr.split("-")
        // Input with no "-" is returned whole.
        return split[0]
    }

    /**
     * 计算日期
     * 比如 10-30 算出来的结果就是 10月30日
     */
    fun convertToDateFormat(pkPostTimeStr: String): String {
        val split = pkPostTimeStr.split("-")
        // Parts after the second "-" are dropped, and the first two are used as given, with no
        // trimming or padding.
        val month = split[0] + "月"
        // Needs at least one "-", or split[1] throws. Example: "10-30" becomes "10月30日".
        val day = "${split[1]}日"
        return month + day
    }

    /**
     * 将分钟数字符串转换为 HH:mm
     */
    fun convertToHHMM(timeStr: String): String {
        val timestampInt = timeStr.toIntOrNull() ?: 0 // 尝试将时间字符串转换为整数，如果转换失败则默认为0
        // Hours are not capped. Example: 1500 gives "25:00". Text that is not a number gives
        // "00:00".
        val hours = timestampInt / 60
        // For non-negative input minutes is the remainder, 0 to 59. Example: 75 gives hours 1 and
        // minutes 15, so "01:15".
        val minutes = timestampInt - (hours * 60)
        return String.format(Locale.CHINESE, "%02d:%02d", hours, minutes) // 使用%02d格式化确保有两位数
    }

    /**
     * 将分钟数转换为 HH:mm，为空时返回空字符串
     */
    fun convertToHHMM(timestamp: Int?): String {
        // Null gives "" here, while the String overload turns unreadable text into "00:00".
        timestamp ?: return ""
        val timestampInt = timestamp
        // Same arithmetic as the String overload, with no upper cap on hours.
        val hours = timestampInt / 60
        val minutes = timestampInt - (hours * 60)
        return String.format(Locale.CHINESE, "%02d:%02d", hours, minutes) // 使用%02d格式化确保有两位数
    }

}
