/*
 * Loads one feed's detail and toggles its like; each suspending call wraps its outcome in a
 * Result.
 */
package com.zensavik.sport.main.data.responsity

import com.sellario.library.model.DynamicData

/**
 * Kotlin form of the decompiled FeedDetailRepository.java: a feed's detail and its like toggle.
 */
interface FeedDetailRepository {

    suspend fun feedDetail(feedId: String): Result<DynamicData>

    suspend fun likeToggle(feedId: String): Result<String>
}
