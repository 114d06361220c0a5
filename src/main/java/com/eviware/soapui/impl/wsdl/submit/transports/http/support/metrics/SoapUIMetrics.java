package com.eviware.soapui.impl.wsdl.submit.transports.http.support.metrics;

// the timings of one HTTP exchange, in ms: when it started, until the first response byte, and in all
public class SoapUIMetrics {

    private long timestamp;
    private long firstByteTime;
    private long endTime;
    private long contentLength;

    public void start() {
        timestamp = System.currentTimeMillis();
    }

    public void firstByteReceived() {
        firstByteTime = System.currentTimeMillis();
    }

    public void finish(long contentLength) {
        endTime = System.currentTimeMillis();
        this.contentLength = contentLength;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getTimeToFirstByte() {
        return firstByteTime == 0 ? 0 : firstByteTime - timestamp;
    }

    public long getReadTime() {
        return firstByteTime == 0 || endTime == 0 ? 0 : endTime - firstByteTime;
    }

    public long getTotalTime() {
        return endTime == 0 ? 0 : endTime - timestamp;
    }

    public long getContentLength() {
        return contentLength;
    }
}
