/*
 * Wraps an OkHttp request body to report upload progress: writeTo streams the delegate through a
 * buffered CountingSink, which forwards each chunk, adds its byte count to a running total and
 * passes the listener that total divided by the delegate's content length. The listener is called
 * on every write, so it must not be null.
 */
package com.sellario.library.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * description: 进度监听拦截类
 */
public class ProgressRequestBody extends RequestBody {

    private RequestBody delegate;
    private ProgressListener listener;

    public ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        // If the delegate's length lookup throws, the stack trace is printed and -1 is returned
        // instead of propagating the exception.
        long lon = -1L;
        try {
            lon = delegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return lon;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink;

        // 装饰模式
        bufferedSink = Okio.buffer(new CountingSink(sink));
        // 写入
        delegate.writeTo(bufferedSink);
        // 必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }


    private class CountingSink extends ForwardingSink {


        private long bytesWritten  = 0;
        private long contentLength = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // Fetched on the first write and then cached; a zero length is fetched again on each
            // later write.
            if (contentLength == 0) {
                contentLength = contentLength();
            }
            bytesWritten += byteCount;
            // For example, 250 of 1000 bytes written gives 0.25, reaching 1.0 once every byte has
            // passed through.
            float progress = (bytesWritten) / (float) (contentLength);
            listener.onProgress(progress);
        }
    }

    // 写入过程中回调上传进度
    public interface ProgressListener {
        void onProgress(float progress);
    }

    public static ProgressRequestBody wrap(RequestBody delegate, ProgressListener listener) {
        return new ProgressRequestBody(delegate, listener);
    }
}
