/*
 * One venue, by id and name, as listed in StadiumModel.venueList.
 */
package com.sellario.library.net.model

data class StadiumVenue(
    val venueId: Int,
    val venueName: String
)
