/*
 * Maps facility keys to a drawable resource and a display label. Each lookup goes through one of
 * two lazily built ArrayMaps, so neither map is filled until its getter is first called. The two
 * maps are independent: a key present in one need not be in the other, and each getter falls back
 * on its own default when a key is missing.
 */
package com.sellario.library.common

import androidx.collection.ArrayMap
import com.sellario.library.ShapeDrawables

/**
 * 功能描述：场馆设施标识与图标、名称的对应关系
 */
object FacilitiesHelper {

    /**
     * Filled once on first access from getFacilitiesImg and kept by the object afterwards. Keys
     * are case-sensitive, so "WiFi" would not match "wifi" and would get the generic icon.
     */
    private val facilitiesImgMap by lazy {
        ArrayMap<String,Int>().apply {
            // A new facility needs the same key added here and in facilitiesLabelMap; otherwise
            // one of the two getters falls back to its default.
            this["park"] = ShapeDrawables.img_park
            this["chargingStation"] = ShapeDrawables.img_charging_station
            this["wifi"] = ShapeDrawables.img_wifi
            this["cabinet"] = ShapeDrawables.img_cabinet
            this["cubicle"] = ShapeDrawables.img_cubicle
            this["bathe"] = ShapeDrawables.img_bathe
            this["club"] = ShapeDrawables.img_club
            this["restaurant"] = ShapeDrawables.img_restaurant
            this["drivingRange"] = ShapeDrawables.img_driving_range
            this["ballCart"] = ShapeDrawables.img_ball_cart
            this["ballArm"] = ShapeDrawables.img_ball_arm
            this["perambulator"] = ShapeDrawables.img_perambulator
            this["ballTool"] = ShapeDrawables.img_ball_tool
            this["golf"] = ShapeDrawables.img_golf
            this["ballClothes"] = ShapeDrawables.img_ball_clothes
            this["ballShoe"] = ShapeDrawables.img_ball_shoe
            this["racket"] = ShapeDrawables.img_racket
            this["wire"] = ShapeDrawables.img_wire
            this["tennis"] = ShapeDrawables.img_tennis
            this["racketLine"] = ShapeDrawables.img_racket_line
            this["badminton"] = ShapeDrawables.img_badminton
            this["aircondition"] = ShapeDrawables.img_aircondition
            this["restArea"] = ShapeDrawables.img_rest_area
            this["teaCake"] = ShapeDrawables.img_tea_cake
            this["pingPong"] = ShapeDrawables.img_ping_pong
            this["treadmill"] = ShapeDrawables.img_treadmill
            this["elliptical"] = ShapeDrawables.img_elliptical
            this["exerciseBike"] = ShapeDrawables.img_exercise_bike
            this["climbMachine"] = ShapeDrawables.img_climb_machine
            this["gantry"] = ShapeDrawables.img_gantry
            this["smith"] = ShapeDrawables.img_smith
            this["supineBoard"] = ShapeDrawables.img_supine_board
            this["flatBench"] = ShapeDrawables.img_flat_bench
            this["romanChair"] = ShapeDrawables.img_roman_chair
            this["squatRack"] = ShapeDrawables.img_squat_rack
            this["dumbbell"] = ShapeDrawables.img_dumbbell
            this["rowing"] = ShapeDrawables.img_rowing
            this["pulldown"] = ShapeDrawables.img_pulldown
            this["butterfly"] = ShapeDrawables.img_butterfly
            this["pullUp"] = ShapeDrawables.img_pull_up
            this["kick"] = ShapeDrawables.img_kick
            this["verticalBenchPress"] = ShapeDrawables.img_vertical_bench_press
            this["shoulders"] = ShapeDrawables.img_shoulders
            this["hipTrain"] = ShapeDrawables.img_hip_train
            this["seatedKneeBend"] = ShapeDrawables.img_seated_knee_bend
            this["television"] = ShapeDrawables.img_television
            this["sofa"] = ShapeDrawables.img_sofa
            this["protective"] = ShapeDrawables.img_protective
        }
    }
    /**
     * Holds every key of facilitiesImgMap plus one extra, "ballBag", and is likewise filled only
     * on the first getFacilitiesLabel call.
     */
    private val facilitiesLabelMap by lazy {
        ArrayMap<String,String>().apply {
            this["park"] = "停车"
            this["chargingStation"] = "充电桩"
            this["wifi"] = "wifi"
            this["cabinet"] = "寄存柜"
            this["cubicle"] = "更衣室"
            this["bathe"] = "洗浴"
            this["club"] = "会所"
            this["restaurant"] = "餐厅"
            this["drivingRange"] = "练习场"
            this["ballCart"] = "球车"
            this["ballArm"] = "球杆"
            // The only key with no image entry: getFacilitiesImg("ballBag") returns
            // img_tong_yong_she_shi, while getFacilitiesLabel("ballBag") returns a real label.
            this["ballBag"] = "球包"
            this["perambulator"] = "测距仪"
            this["ballTool"] = "球具"
            this["golf"] = "高尔夫球"
            this["ballClothes"] = "球衣"
            this["ballShoe"] = "球鞋"
            this["racket"] = "球拍"
            this["wire"] = "拉线"
            this["tennis"] = "网球"
            this["racketLine"] = "球拍线"
            this["badminton"] = "羽毛球"
            this["aircondition"] = "空调开放"
            this["restArea"] = "休息区"
            this["teaCake"] = "免费茶点"
            this["pingPong"] = "乒乓球"
            this["treadmill"] = "跑步机"
            this["elliptical"] = "椭圆机"
            this["exerciseBike"] = "健身车"
            this["climbMachine"] = "登山机"
            this["gantry"] = "龙门架"
            this["smith"] = "史密斯架"
            this["supineBoard"] = "仰卧板"
            this["flatBench"] = "卧推架"
            this["romanChair"] = "罗马椅"
            this["squatRack"] = "自由深蹲架"
            this["dumbbell"] = "哑铃"
            this["rowing"] = "坐姿划船机"
            this["pulldown"] = "坐姿高位下拉机器"
            this["butterfly"] = "蝴蝶机"
            this["pullUp"] = "引体向上机"
            this["kick"] = "蹬腿训练机"
            this["verticalBenchPress"] = "坐姿推胸器"
            this["shoulders"] = "坐姿推肩器"
            this["hipTrain"] = "臀部训练器"
            this["seatedKneeBend"] = "坐姿屈腿训练器"
            this["television"] = "电视"
            this["sofa"] = "沙发"
            this["protective"] = "护具"
        }
    }

    /**
     * Unknown keys get img_tong_yong_she_shi, so the caller always receives a drawable id and
     * never needs a null check.
     */
    fun getFacilitiesImg(key: String) : Int{
        return facilitiesImgMap[key]?:ShapeDrawables.img_tong_yong_she_shi
    }
    /**
     * Unknown keys give an empty string; for example, "sauna" is in neither map, so it gets the
     * generic icon from getFacilitiesImg and a blank label here.
     */
    fun getFacilitiesLabel(key: String) : String{
        return facilitiesLabelMap[key]?:""
    }
}
