/*
 * Holds app-wide lists for pickers and stores venue, activity, institution and coach data in
 * SharedPreferences through SPUtils under fixed keys. Label lists are either built fresh on each
 * call or held as mutable fields. timeList is the one field that a network result can replace.
 * SPUtils.init must run before any save or get here, and each read parses the stored JSON again.
 */
package com.sellario.library.utils

import com.google.gson.reflect.TypeToken
import com.sellario.library.model.ActivityDetailModel
import com.sellario.library.model.PlaceData
import com.sellario.library.model.TeacherData
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.model.StadiumOrderItem

object CommonData {

    //球场预定时间范围
    var timeList: List<String> = mutableListOf("8:00-9:00","9:00-10:00","10:00-11:00","11:00-12:00","12:00-13:00",
        "13:00-14:00","14:00-15:00","15:00-16:00","16:00-17:00","17:00-18:00","18:00-19:00")


    //城市落地可预定时间
    var golfCityMonthDay = ""
    var golfHour = ""

    //1年-20年的列表数据
    fun ballList(): List<String> {
        // Produces 20 labels, "1年" through "20年".
        val list = arrayListOf<String>()
        for (i in 1..20) {
            val name = "${i}年"
            list.add(name)
        }
        return list
    }

    //1单位-10单位的列表数据
    fun countList(unit: String): List<String> {
        // Appends unit to each number; for example, unit "次" gives "1次" through "10次".
        val list = arrayListOf<String>()
        for (i in 1..10) {
            val name = "${i}${unit}"
            list.add(name)
        }
        return list
    }

    //用户职业列表数据
    fun getJobList(): List<String> {
        // Builds a fresh mutable list on every call, so a caller's changes don't carry over to
        // later calls.
        return mutableListOf("种植业","畜牧业","渔业","林业","石油与天然气","煤炭开采","电力行业","矿业","重工业","轻工业","高科技制造",
        "新能源制造","房地产开发","建筑施工","建筑信息化","绿色建筑","银行业","证券与基金","保险业","金融科技","软件开发",
        "云计算与大数据","网络安全","互联网平台","医院与诊所","医药行业","医疗器械","健康管理","K12教育","高等教育",
        "职业培训","在线教育","影视行业","游戏产业","广告与公关","出版与新闻","旅行社","酒店与民宿","在线旅游","会展与活动策划",
        "快递与货运","航空/铁路/公路","航运与港口管理","智能交通","律师事务所","管理咨询","财务与审计","人力资源","实体零售",
        "电子商务","跨境电商","奢侈品与快消品","人工智能","机器学习","智能硬件","光伏风电氢能源","储能技术碳交易","精准医疗",
        "生物制药","元宇宙Web3","区块链DeFi","共享办公","共享出行","政府机构","非营利组织","国防与军工","公用事业","设计类",
        "写作与翻译","编程IT外包","咨询与培训","其他行业")
    }

    //时间列表数据执行
    fun timeList(dictType: String = "", parentId: String = "") {
        // With the default empty dictType the request is still sent but its result is dropped;
        // only dictType "golf_city_can_select_time" with a non-null result overwrites the timeList
        // property.
        SportNetApi.chooseTimeList(dictType, parentId
        ) {
            if (it != null){
                if (dictType == "golf_city_can_select_time"){
                    this.timeList = it
                }
            }
        }
    }

    //球场用户设定最大杆数列表数据
    val bestScoreList = mutableListOf("<66杆", "66杆", "67杆", "68杆", "69杆", "70杆", "71杆", "72杆", "73杆", "74杆", "75杆", "76杆",
        "77杆", "78杆", "79杆", "80杆", "81杆", "82杆", "83杆", "84杆", "85杆", "86杆", "87杆", "88杆", "89杆", "90杆", "91杆", "92杆", "93杆",
        "94杆", "95杆", "96杆", "97杆", "98杆", "99杆", ">99杆")

    //小时列表数据
    fun hourList(): List<String> {
        // Produces 20 labels, "1小时" through "20小时".
        val list = arrayListOf<String>()
        for (i in 1..20) {
            val name = "${i}小时"
            list.add(name)
        }
        return list
    }
    /**
     * Starts empty and this object never fills it, so any contents come from callers.
     */
    val sportTypeList = mutableListOf<String>()

    //选择周围场馆的运动
    fun getPlaceList(latitude: String, longitude: String, name: String?, province: String?, city: String?,callback: (List<PlaceData>) -> Unit) {
        // The callback fires each time SportNetApi answers, with an empty list when places is
        // null, so callers need no null check.
        val list = mutableListOf<PlaceData>()
        SportNetApi.placeList(latitude, longitude, name, province, city) { places ->
            if (places != null) {
                list.addAll(places)
            }
            callback.invoke(list)
        }
    }


    fun saveVenueInfo(d: List<StadiumOrderItem>) {
        SPUtils.saveObject("venue_info", d)
    }
    fun getVenueInfo(): List<StadiumOrderItem>? {
        // A TypeToken is needed because List's element type is erased at runtime; List::class.java
        // alone would lose StadiumOrderItem.
        return SPUtils.getObject("venue_info", object : TypeToken<List<StadiumOrderItem>>() {})
    }


    //不支持选定的运动
    val notSupportedSportList = mutableListOf("跑步","登山","骑行")


    fun saveActivityInfo(data: ActivityDetailModel) {
        SPUtils.saveObject("activity_info", data)
    }
    fun getActivityInfo() :ActivityDetailModel? {
        // The Class overload of SPUtils.getObject returns Any?, hence the cast back to
        // ActivityDetailModel.
        val activityInfo = SPUtils.getObject("activity_info", ActivityDetailModel::class.java)
        return if(activityInfo != null){
            activityInfo as ActivityDetailModel
        }else{
            null
        }
    }


    //机构用户保存和获取
    fun savePlaceInfo(activityList: PlaceData?) {
        // SPUtils.saveObject stores a null argument as an empty string rather than removing the
        // key.
        SPUtils.saveObject("place_base_data", activityList)
    }
    fun getPlaceInfo() :PlaceData? {
        val activityInfo = SPUtils.getObject("place_base_data", PlaceData::class.java)
        return if(activityInfo != null){
            activityInfo as PlaceData
        }else{
            null
        }
    }


    //教练用户保存和获取
    fun saveTeacherInfo(activityList: TeacherData?) {
        SPUtils.saveObject("teacher_base_data", activityList)
    }
    fun getTeacherInfo() :TeacherData? {
        val activityInfo = SPUtils.getObject("teacher_base_data", TeacherData::class.java)
        return if(activityInfo != null){
            activityInfo as TeacherData
        }else{
            null
        }
    }
    val placeInfo: PlaceData? @JvmName("placeInfo") get() = getPlaceInfo()
    val teacherInfo: TeacherData? @JvmName("teacherInfo") get() = getTeacherInfo()
    val venueInfo: List<StadiumOrderItem>? @JvmName("venueInfo") get() = getVenueInfo()
}
