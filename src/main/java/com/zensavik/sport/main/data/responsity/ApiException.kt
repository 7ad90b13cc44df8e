/*
 * Exception carrying a numeric server error code alongside its message.
 */
package com.zensavik.sport.main.data.responsity

class ApiException(val errorCode: Int, errorMessage: String) : Exception(errorMessage)
