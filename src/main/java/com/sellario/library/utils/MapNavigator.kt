package com.sellario.library.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast

object MapNavigator {
    // 定义交通方式枚举
    enum class TransportMode(val mode: String) {
        DRIVING("car"),  // 驾车
        WALKING("walk"),  // 步行
        CYCLING("bike"),  // 骑行
        TRANSIT("bus") // 公交 面包车
    }

    // 检测是否安装了高德地图
    private fun isAMapInstalled(context: Context): Boolean {
        // getPackageInfo throws NameNotFoundException when the package is absent, so reaching the
        // return true means it is installed.
        val packageManager = context.packageManager
        try {
            packageManager.getPackageInfo("com.autonavi.minimap", 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    // 高德地图导航（固定为驾车路线）
    private fun openAMapNavigation(
        context: Context,
        latitude: Double,
        longitude: Double,
        name: String?,
        region: String?,
        transportMode: TransportMode
    ) {
        if (isAMapInstalled(context)) {
            try {
                // Latitude, longitude and name are inserted using their default string forms, so
                // 39.9 becomes "39.9". dev and t are constants.
                val uri =
                    "amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&dname=" + name + "&dev=0&t=0"
                // With URI_INTENT_SCHEME, a string with no intent fragment becomes a view intent
                // whose data is that URI. startActivity throws if nothing handles it, and the
                // catch turns that into a toast.
                val intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(context, "打开高德地图失败，请检查安装", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, "未安装高德地图，请安装后使用", Toast.LENGTH_SHORT).show()
            // After the toast, the store page for the same package is opened so the user can
            // install it.
            openAppStore(context, "com.autonavi.minimap")
        }
    }

    // 跳转应用商店
    private fun openAppStore(context: Context, packageName: String) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            )
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "无法打开应用商店，请手动安装", Toast.LENGTH_SHORT).show()
        }
    }

    // 检测是否安装了百度地图
    private fun isBaiduMapInstalled(context: Context): Boolean {
        val packageManager = context.packageManager
        try {
            packageManager.getPackageInfo("com.baidu.BaiduMap", 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    // 百度地图导航（固定为驾车路线）
    private fun openBaiduMapNavigation(
        context: Context,
        endLat: Double,
        endLng: Double,
        name: String?,
        region: String?,
        transportMode: TransportMode
    ) {
        if (isBaiduMapInstalled(context)) {
            try {
                // 转换为百度坐标系
                val doubleList = MapUtils.convertToBD(endLng, endLat)

                // origin is literal text for the user's current position, so only the destination
                // carries coordinates.
                val intent = Intent.parseUri(
                    (("baidumap://map/direction" +
                            "?origin=我的位置" +
                            "&destination=name:" + name + "|latlng:" + doubleList[1] + "," +
                            doubleList[0]) +
                            "&mode=driving" +
                            "&coord_type=bd09ll"), Intent.URI_INTENT_SCHEME
                )
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(context, "打开百度地图失败，请检查安装", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, "未安装百度地图，请安装后使用", Toast.LENGTH_SHORT).show()
            openAppStore(context, "com.baidu.BaiduMap")
        }
    }

    // 检测是否安装了腾讯地图
    private fun isTencentMapInstalled(context: Context): Boolean {
        val packageManager = context.packageManager
        try {
            packageManager.getPackageInfo("com.tencent.map", 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    // 腾讯地图导航（固定为驾车路线）
    private fun openTencentMapNavigation(
        context: Context,
        endLat: Double,
        endLng: Double,
        name: String?,
        region: String?,
        transportMode: TransportMode
    ) {
        if (isTencentMapInstalled(context)) {
            try {
                // Unlike the other two URIs, this one passes the incoming coordinates unconverted,
                // with latitude first in tocoord.
                val url =
                    "qqmap://map/routeplan?to=" + name + "&tocoord=" + endLat + "," + endLng + "&type=drive"
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(context, "打开百度地图失败，请检查安装", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, "未安装百度地图，请安装后使用", Toast.LENGTH_SHORT).show()
            openAppStore(context, "com.baidu.BaiduMap")
        }
    }

    fun startNavigation(
        context: Context,
        latitude: Double,
        longitude: Double,
        name: String,
        region: String,
        transportMode: TransportMode
    ) {
        // The checks run in a fixed order, so when both packages are installed the
        // com.autonavi.minimap app is chosen. The open call then checks installation a second
        // time.
        if (isAMapInstalled(context)) {
            openAMapNavigation(context, latitude, longitude, name, region, transportMode)
        } else if (isBaiduMapInstalled(context)) {
            openBaiduMapNavigation(context, latitude, longitude, name, region, transportMode)
        } else {
            // No store page is opened here; the user only sees the toast.
            Toast.makeText(context, "未安装高德地图或百度地图", Toast.LENGTH_SHORT).show()
        }
    }
}
