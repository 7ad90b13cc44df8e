/*
 * Captures List<PhotoItem> as a runtime type so Gson can deserialize JSON arrays into it.
 */
package com.zensavik.sport.main.person

import com.google.gson.reflect.TypeToken
import com.sellario.library.model.PhotoItem

class PhotoItemListType : TypeToken<List<PhotoItem>>() {
}
