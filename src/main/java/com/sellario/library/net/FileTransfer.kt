/*
 * Moves files over HTTP with standalone OkHttp clients, without ApiClient's shared client or auth
 * headers. downloadApk streams a response body into a file on the io scheduler and reports
 * progress, completion or error to the listener. Completion and error are delivered on the main
 * thread. upload posts the file as a multipart form and returns a cold Observable that sends
 * nothing until subscribed.
 */
package com.sellario.library.net

import android.annotation.SuppressLint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

object FileTransfer {
    
    @SuppressLint("CheckResult")
    fun downloadApk(url: String, file: File, listener: DownloadListener?) {
        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()
        // fromCallable defers the blocking execute() until subscription, which subscribeOn below
        // places on Schedulers.io().
        Observable.fromCallable {
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) throw IOException("Unexpected code $response")
            if (file.exists()) file.delete()
            
            val inputStream = response.body!!.byteStream()
            val outputStream = FileOutputStream(file)
            val data = ByteArray(4096)
            var total = 0L
            val fileSize = response.body!!.contentLength()
            var count: Int
            
            while (inputStream.read(data).also { count = it } != -1) {
                total += count
                outputStream.write(data, 0, count)
                // Progress is the integer percentage of bytes written so far, e.g. 2048 of 8192
                // bytes gives 25; onProgress runs on the io thread, since observeOn only moves the
                // subscribe callbacks to the main thread.
                val progress = (total * 100 / fileSize).toInt()
                listener?.onProgress(progress)
            }
            
            outputStream.flush()
            outputStream.close()
            inputStream.close()
            file
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> listener?.onDownloadComplete(result) },
                { error -> listener?.onError(error) }
            )
    }
    
    fun upload(file: File, url: String, listener: ProgressRequestBody.ProgressListener): Observable<Float> {
        // 构建 OkHttpClient
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
        
        // 构建 MultipartBody
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody("multipart/form-data".toMediaType()))
            .build()
        
        // 将进度回调监听器包装到 RequestBody 中
        val progressRequestBody: RequestBody = ProgressRequestBody.wrap(requestBody) { progress ->
            listener.onProgress(progress)
        }
        
        // 构建 OkHttp 的请求
        val request = Request.Builder()
            .url(url)
            .post(progressRequestBody)
            .build()
        
        // execute() blocks whichever thread subscribes, so the caller picks it with subscribeOn; a
        // successful status emits 1.0f once and completes, and any other status fails with the
        // HTTP message.
        return Observable.create { emitter ->
            val response = client.newCall(request).execute()
            if (response.isSuccessful) {
                // 上传成功
                emitter.onNext(1.0f)  // 可以传递成功的标志
                emitter.onComplete()
            } else {
                emitter.onError(Exception(response.message))
            }
        }
    }
}
