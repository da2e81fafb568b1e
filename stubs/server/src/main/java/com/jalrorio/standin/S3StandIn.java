/*
 * Keeps objects and unfinished multipart uploads in memory under one lock on the store; buckets
 * are never created or checked, so a key under any bucket name is accepted where S3 would answer
 * NoSuchBucket.
 */
package com.jalrorio.standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stands in for S3 as utils/UploadToS3.kt reaches it through the AWS SDK's S3 client (path-style
 * requests to this host): PUT object, also as a multipart upload, GET, HEAD and DELETE. Bodies in
 * the SDK's aws-chunked signing format are decoded; signatures are not checked. Objects are kept in
 * the store and served again under the app's media links (/prod/..., /files/...). Paths may also be
 * prefixed with /s3.
 */
final class S3StandIn {
    private final Store store;
    private final Map<String, TreeMap<Integer, byte[]>> uploads = new HashMap<>(); // uploadId -> parts

    S3StandIn(Store store) {
        this.store = store;
    }

    /** S3 requests are the SDK's signed ones, or any under /s3/. */
    boolean handles(Http.Req r) {
        String auth = r.header("Authorization");
        return r.path.startsWith("/s3/") || (auth != null && (auth.startsWith("AWS4-HMAC-SHA256") || auth.startsWith("AWS ")));
    }

    Http.Resp handle(Http.Req r) {
        String key = (r.path.startsWith("/s3/") ? r.path.substring(4) : r.path.substring(1));
        // A path with no key, such as a bucket listing request, gets 400 here, whereas S3 would
        // list the bucket.
        if (key.isEmpty() || !key.contains("/")) return error(400, "InvalidRequest", "Bucket and key are required");
        synchronized (store) {
            switch (r.method) {
                case "PUT": {
                    byte[] data = decode(r);
                    if (r.q("uploadId") != null) {
                        TreeMap<Integer, byte[]> parts = uploads.get(r.q("uploadId"));
                        if (parts == null) return error(404, "NoSuchUpload", "Unknown upload");
                        parts.put(Integer.parseInt(r.q("partNumber")), data);
                        return new Http.Resp(200, null, new byte[0]).header("ETag", "\"" + md5(data) + "\"");
                    }
                    store.objects.put(key, new Http.FilePart(key.substring(key.lastIndexOf('/') + 1), r.header("Content-Type"), data));
                    return new Http.Resp(200, null, new byte[0]).header("ETag", "\"" + md5(data) + "\"");
                }
                case "POST":
                    if (r.query.containsKey("uploads")) {
                        String id = Store.randomToken(16);
                        uploads.put(id, new TreeMap<>());
                        int slash = key.indexOf('/');
                        return xml("<InitiateMultipartUploadResult><Bucket>" + key.substring(0, slash) + "</Bucket><Key>"
                                + key.substring(slash + 1) + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>");
                    }
                    if (r.q("uploadId") != null) {
                        TreeMap<Integer, byte[]> parts = uploads.remove(r.q("uploadId"));
                        if (parts == null) return error(404, "NoSuchUpload", "Unknown upload");
                        ByteArrayOutputStream all = new ByteArrayOutputStream();
                        for (byte[] p : parts.values()) all.writeBytes(p);
                        byte[] data = all.toByteArray();
                        store.objects.put(key, new Http.FilePart(key.substring(key.lastIndexOf('/') + 1), null, data));
                        // S3's multipart ETag is an MD5 over the parts' digests, but here it is
                        // the MD5 of the whole object, with the part count appended the same way.
                        return xml("<CompleteMultipartUploadResult><Key>" + key.substring(key.indexOf('/') + 1) + "</Key><ETag>\"" + md5(data) + "-"
                                + parts.size() + "\"</ETag></CompleteMultipartUploadResult>");
                    }
                    return error(400, "InvalidRequest", "Unsupported POST");
                case "DELETE":
                    if (r.q("uploadId") != null) uploads.remove(r.q("uploadId"));
                    else store.objects.remove(key);
                    return new Http.Resp(204, null, new byte[0]);
                case "GET":
                case "HEAD": {
                    Http.FilePart f = store.objects.get(key);
                    if (f == null) return error(404, "NoSuchKey", "The specified key does not exist.");
                    return object(f, r.method.equals("HEAD"));
                }
                default:
                    return error(405, "MethodNotAllowed", r.method);
            }
        }
    }

    /** The app's media links: /files/<id>/<name> for profile uploads, /prod/<name> for S3 uploads. */
    Http.Resp media(Http.Req r) {
        synchronized (store) {
            Http.FilePart f = store.objects.get(r.path.substring(1));
            if (f == null && r.path.startsWith("/prod/"))
                for (Map.Entry<String, Http.FilePart> e : store.objects.entrySet())
                    if (e.getKey().endsWith(r.path)) f = e.getValue();
            if (f == null) return Http.error(404, "No such file");
            return object(f, r.method.equals("HEAD"));
        }
    }

    private static Http.Resp object(Http.FilePart f, boolean head) {
        Http.Resp resp = new Http.Resp(200, f.contentType == null ? "application/octet-stream" : f.contentType,
                head ? new byte[0] : f.bytes);
        return resp.header("ETag", "\"" + md5(f.bytes) + "\"");
    }

    /** The body, with the SDK's aws-chunked framing ("size;chunk-signature=...\r\ndata\r\n") removed. */
    private static byte[] decode(Http.Req r) {
        String sha = r.header("x-amz-content-sha256");
        String encoding = r.header("Content-Encoding");
        boolean chunked = (sha != null && sha.startsWith("STREAMING-")) || (encoding != null && encoding.contains("aws-chunked"));
        if (!chunked) return r.body;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = r.body;
        int i = 0;
        while (i < b.length) {
            int lineEnd = i;
            while (lineEnd + 1 < b.length && !(b[lineEnd] == '\r' && b[lineEnd + 1] == '\n')) lineEnd++;
            String header = new String(b, i, lineEnd - i, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            int start = lineEnd + 2;
            if (size == 0 || start + size > b.length) break;
            out.write(b, start, size);
            i = start + size + 2;
        }
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Http.Resp xml(String body) {
        return new Http.Resp(200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body).getBytes(StandardCharsets.UTF_8));
    }

    private static Http.Resp error(int status, String code, String message) {
        Http.Resp x = xml("<Error><Code>" + code + "</Code><Message>" + message + "</Message></Error>");
        return new Http.Resp(status, x.contentType, x.body);
    }
}
