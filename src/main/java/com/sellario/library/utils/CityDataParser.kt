/*
 * Turns the bundled city.json asset into one flat list for a grouped city picker.
 * loadJSONFromAsset reads the whole asset as UTF-8 text, and parseCityData walks its "city" array,
 * emitting a header entry for each group followed by that group's cities.
 */
package com.sellario.library.utils

import android.content.Context
import com.sellario.library.model.CityData
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONObject

object CityDataParser {
    private fun loadJSONFromAsset(context: Context, fileName: String): String? {
        val json: String?
        try {
            val inputStream: InputStream = context.assets.open(fileName)
            // The buffer is sized from available() and filled by a single read call before it is
            // decoded.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            // An I/O failure yields null instead of throwing, and parseCityData passes that result
            // straight to the JSON parser.
            return null
        }
        return json
    }

    fun parseCityData(context: Context): MutableList<CityData> {
        val json: String? = loadJSONFromAsset(context, "city.json")
        val cityList: MutableList<CityData> = ArrayList<CityData>()

        try {
            val jsonObject = JSONObject(json)
            val cityArray = jsonObject.getJSONArray("city")

            for (i in 0..<cityArray.length()) {
                val group = cityArray.getJSONObject(i)
                val title = group.getString("title")
                val lists: JSONArray = group.getJSONArray("lists")

                // Header row: the name and the group both hold the title, and the flag is true.
                // For example, {"title":"B","lists":["X","Y"]} yields (B,B,true), (X,B,false),
                // (Y,B,false).
                cityList.add(CityData(title, title, true))

                for (j in 0..<lists.length()) {
                    val city = lists.getString(j)
                    cityList.add(CityData(city, title, false))
                }
            }
        } catch (e: Exception) {
            // Errors are only printed, so the caller gets the entries added before the failure,
            // which may be an empty list.
            e.printStackTrace()
        }

        return cityList
    }
}
