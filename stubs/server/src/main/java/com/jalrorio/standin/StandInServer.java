package com.jalrorio.standin;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.codec.http.multipart.Attribute;
import io.netty.handler.codec.http.multipart.DefaultHttpDataFactory;
import io.netty.handler.codec.http.multipart.FileUpload;
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder;
import io.netty.handler.codec.http.multipart.InterfaceHttpData;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for every server the app talks to: the job board's REST server (RestClient), its chat
 * server (socket.io, SocketManager), Google's Places and geocode services, the IP-location service,
 * LinkedIn's sign-in, S3, and Firebase Dynamic Links' short links. All of them answer on ONE
 * loopback port: socket.io under /socket.io/, everything else by path (see {@link #dispatch}).
 * Tests call {@link #start()} and {@link #stop()}; the app is pointed here by the system property
 * {@code jalrorio.server} set to {@link #url()}.
 */
public final class StandInServer {
    private final Store store = new Store();
    private final JobBoardApi api = new JobBoardApi(store);
    private final GeoServices geo = new GeoServices();
    private final LinkedInStandIn linkedIn = new LinkedInStandIn();
    private final S3StandIn s3 = new S3StandIn(store);
    private final DynamicLinksStandIn dynamicLinks = new DynamicLinksStandIn();
    private SocketIOServer io;
    private int port;

    /** Starts on a free loopback port and returns it. */
    public int start() {
        return start(0);
    }

    /** Starts on the given port (0: a free one) and returns the port. */
    public synchronized int start(int wantedPort) {
        if (io != null) return port;
        RuntimeException last = null;
        for (int attempt = 0; attempt < 5; attempt++) {
            int p = wantedPort != 0 ? wantedPort : freePort();
            Configuration config = new Configuration();
            config.setHostname("127.0.0.1");
            config.setPort(p);
            config.setAllowCustomRequests(true);
            config.setMaxHttpContentLength(64 * 1024 * 1024);
            config.setMaxFramePayloadLength(4 * 1024 * 1024);
            SocketConfig socketConfig = new SocketConfig();
            socketConfig.setReuseAddress(true);
            config.setSocketConfig(socketConfig);
            SocketIOServer server = new SocketIOServer(config);
            server.setPipelineFactory(new SocketIOChannelInitializer() {
                @Override
                protected void addSocketioHandlers(ChannelPipeline pipeline) {
                    super.addSocketioHandlers(pipeline);
                    // Requests that are not socket.io's reach this handler instead of the
                    // "wrong URL" one.
                    pipeline.addBefore(WRONG_URL_HANDLER, "standin-http", new HttpHandler());
                }
            });
            new ChatSocket(store, server).register();
            try {
                server.startAsync().syncUninterruptibly();
                io = server;
                port = p;
                return p;
            } catch (RuntimeException e) {
                last = e;
                server.stop();
                if (wantedPort != 0) break;
            }
        }
        throw new IllegalStateException("stand-in server could not bind", last);
    }

    public synchronized void stop() {
        if (io != null) {
            io.stop();
            io = null;
        }
    }

    public int port() {
        return port;
    }

    /** The value for the app's {@code jalrorio.server} property, e.g. http://127.0.0.1:40123. */
    public String url() {
        return "http://127.0.0.1:" + port;
    }

    /** Mails and text messages the stand-in "sent" (verification links, reset tokens, OTPs), oldest first. */
    public List<Map<String, String>> outbox() {
        synchronized (store) {
            return new ArrayList<>(store.outbox);
        }
    }

    /** Users and jobs reported through the app (its ReportUserModel fields as strings), oldest first. */
    public List<Map<String, String>> reports() {
        synchronized (store) {
            List<Map<String, String>> out = new ArrayList<>();
            for (JsonObject report : store.reports) {
                Map<String, String> m = new LinkedHashMap<>();
                for (String key : report.keySet()) m.put(key, Http.str(report, key));
                out.add(m);
            }
            return out;
        }
    }

    /** Routes one plain HTTP request to the stand-in that owns its path. */
    Http.Resp dispatch(Http.Req r) {
        try {
            if (s3.handles(r)) return s3.handle(r);
            String p = r.path;
            if (p.startsWith("/places/") || p.startsWith("/maps/api/")) return geo.places(r);
            if (p.equals("/json") || p.startsWith("/ip/") || p.equals("/ip")) return geo.ipLocation(r);
            if (p.startsWith("/oauth/v2/") || p.startsWith("/v2/") || p.startsWith("/linkedin/")) return linkedIn.handle(r);
            if (p.startsWith("/files/") || p.startsWith("/prod/")) return s3.media(r);
            if (p.equals("/v1/shortLinks")) return dynamicLinks.handle(r);
            return api.handle(r);
        } catch (Http.Fail f) {
            return Http.error(f.status, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Http.error(500, "Internal error: " + e);
        }
    }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Turns Netty's aggregated HTTP requests into {@link Http.Req} and writes the answers. */
    @ChannelHandler.Sharable
    private final class HttpHandler extends SimpleChannelInboundHandler<FullHttpRequest> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest msg) {
            QueryStringDecoder qd = new QueryStringDecoder(msg.uri());
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, String> h : msg.headers()) headers.put(h.getKey().toLowerCase(), h.getValue());
            String remote = ctx.channel().remoteAddress() instanceof InetSocketAddress
                    ? ((InetSocketAddress) ctx.channel().remoteAddress()).getAddress().getHostAddress() : null;
            Map<String, List<String>> query = new LinkedHashMap<>(qd.parameters());
            Http.Req req = new Http.Req(msg.method().name(), qd.path(), query, headers,
                    ByteBufUtil.getBytes(msg.content()), remote);
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("multipart/form-data")) readMultipart(msg, req);
            Http.Resp resp = dispatch(req);
            FullHttpResponse out = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
                    HttpResponseStatus.valueOf(resp.status), Unpooled.wrappedBuffer(resp.body));
            if (resp.contentType != null) out.headers().set(HttpHeaderNames.CONTENT_TYPE, resp.contentType);
            for (Map.Entry<String, String> h : resp.headers.entrySet()) out.headers().set(h.getKey(), h.getValue());
            out.headers().set(HttpHeaderNames.CONTENT_LENGTH, resp.body.length);
            boolean keepAlive = HttpUtil.isKeepAlive(msg);
            if (keepAlive) out.headers().set(HttpHeaderNames.CONNECTION, "keep-alive");
            if (keepAlive) ctx.writeAndFlush(out);
            else ctx.writeAndFlush(out).addListener(ChannelFutureListener.CLOSE);
        }

        private void readMultipart(FullHttpRequest msg, Http.Req req) {
            HttpPostRequestDecoder decoder = new HttpPostRequestDecoder(new DefaultHttpDataFactory(false), msg);
            try {
                for (InterfaceHttpData d : decoder.getBodyHttpDatas()) {
                    if (d instanceof FileUpload) {
                        FileUpload f = (FileUpload) d;
                        req.files.computeIfAbsent(f.getName(), k -> new ArrayList<>())
                                .add(new Http.FilePart(f.getFilename(), f.getContentType(), f.get()));
                    } else if (d instanceof Attribute) {
                        Attribute a = (Attribute) d;
                        // A part sent without a file name still carries the file's bytes.
                        req.files.computeIfAbsent(a.getName(), k -> new ArrayList<>())
                                .add(new Http.FilePart(null, null, a.get()));
                        req.fields.put(a.getName(), a.getValue());
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            } finally {
                decoder.destroy();
            }
        }
    }

    /** Starts every stand-in (port from the first argument, else a free one) and keeps running. */
    public static void main(String[] args) throws InterruptedException {
        StandInServer server = new StandInServer();
        int p = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in servers on http://127.0.0.1:" + p
                + "  (run the app with -Djalrorio.server=http://127.0.0.1:" + p + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
