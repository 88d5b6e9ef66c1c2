/*
 * Copies a folder of test resources into a new temporary directory and chooses a free loopback
 * backend address when none is set yet. It then starts a BackendStandIn on the port of API's
 * BASE_URL. Tests call start before the app makes requests and stop at the end. In between,
 * requests and lastBody read the server's log file, one JSON entry per line, matched by method and
 * path.
 */
package com.meltarel.naochanle_android;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meltarel.naochanle_android.global.API;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import stubserver.BackendStandIn;

/**
 * The backend stand-in for a test class: serves a copy of a folder of the test resources (e.g.
 * "/backend") on the port of the app's backend address, and reads back what the app sent.
 */
public final class TestBackend {

    private final BackendStandIn server;

    private TestBackend(BackendStandIn server) {
        this.server = server;
    }

    public static TestBackend start(String resourceFolder) throws Exception {
        File dataDir = Files.createTempDirectory("backend").toFile();
        // Paths.get on the resource URI needs the folder to be a directory on the file system. A
        // resource inside a jar would make Paths.get throw.
        Path from = Paths.get(TestBackend.class.getResource(resourceFolder).toURI());
        try (Stream<Path> walk = Files.walk(from)) {
            // Files.walk visits the root first, whose relative path is empty and resolves to
            // dataDir itself, and each directory before its contents. So every target folder
            // exists before a file is copied into it.
            for (Path p : (Iterable<Path>) walk::iterator) {
                Path target = dataDir.toPath().resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target);
                }
            }
        }
        // Set only once per JVM. Port 0 lets the OS pick a free loopback port, and the socket is
        // closed so that BackendStandIn can bind that port. Later calls reuse the same address.
        if (System.getProperty("api.base.url") == null) {
            try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
                System.setProperty("api.base.url", "http://" + InetAddress.getLoopbackAddress().getHostAddress()
                        + ":" + socket.getLocalPort() + "/openapi");
            }
        }
        return new TestBackend(BackendStandIn.start(dataDir, URI.create(API.getInstance().BASE_URL).getPort()));
    }

    public void stop() {
        server.stop();
    }

    /** The requests logged for that method and path, oldest first. */
    public List<JSONObject> requests(String method, String path) throws IOException {
        List<JSONObject> found = new ArrayList<>();
        // Before the server has logged anything the log file may not exist, and the result is then
        // an empty list.
        if (server.getLogFile().exists()) {
            for (String line : Files.readAllLines(server.getLogFile().toPath(), StandardCharsets.UTF_8)) {
                JSONObject entry = JSON.parseObject(line);
                if (method.equals(entry.getString("method")) && path.equals(entry.getString("path"))) {
                    found.add(entry);
                }
            }
        }
        return found;
    }

    /** The body of the last such request, sent as a JSON object or as a form; null when none was sent. */
    public JSONObject lastBody(String method, String path) throws IOException {
        List<JSONObject> found = requests(method, path);
        if (found.isEmpty()) {
            return null;
        }
        String body = found.get(found.size() - 1).getString("body");
        // A body that begins with "{" after trimming is parsed as JSON. Any other body is read as
        // a URL-encoded form.
        if (body.trim().startsWith("{")) {
            return JSON.parseObject(body);
        }
        JSONObject form = new JSONObject();
        for (String pair : body.split("&")) {
            // The split limit of 2 keeps any further "=" inside the value. For example,
            // "mobile=138&code=" gives mobile "138" and code "". A pair without "=" maps to "".
            String[] kv = pair.split("=", 2);
            try {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        }
        return form;
    }
}
