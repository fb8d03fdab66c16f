/*
 * End-to-end test of the back end. It sets the port and database-name properties, makes an image
 * folder with one file and a various folder with two, and starts Backend. It then calls the
 * FileProviderService over HTTP with the JDK client, checking the image page's JSON and the
 * various-files total.
 */
package com.privivio.mobile.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BackendTest {

    @TempDir
    Path folder;

    @AfterEach
    void tearDown() {
        // Cleared after each run so these settings do not leak into other tests in the same JVM.
        System.clearProperty("backend.port");
        System.clearProperty("database.name");
    }

    @Test
    void servesFileProviderServiceOverHttp() throws Exception {
        int port;
        // Binding port 0 yields a free port; the socket is closed so the back end can bind that
        // port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("backend.port", String.valueOf(port));
        System.setProperty("database.name", folder.resolve("backend").toString());
        Path images = Files.createDirectory(folder.resolve("images"));
        Path various = Files.createDirectory(folder.resolve("various"));
        Files.writeString(images.resolve("photo.png"), "png");
        Files.writeString(various.resolve("a.txt"), "a");
        Files.writeString(various.resolve("b.txt"), "b");

        HttpServer server = Backend.start(new String[]{images.toString(), various.toString()}, new HashMap<>());
        try {
            HttpClient client = HttpClient.newHttpClient();
            String base = "http://127.0.0.1:" + port + "/fileprovider/";
            HttpResponse<String> files = client.send(HttpRequest.newBuilder(URI.create(base + "image-files?offset=0&limit=10")).build(),
                    HttpResponse.BodyHandlers.ofString());
            assertEquals(200, files.statusCode());
            // The body is given as the failure message so the JSON is shown when the check fails.
            assertTrue(files.body().contains("\"name\":\"photo.png\""), files.body());
            HttpResponse<String> total = client.send(HttpRequest.newBuilder(URI.create(base + "various-files/total")).build(),
                    HttpResponse.BodyHandlers.ofString());
            // The total comes back as a bare number: the various folder holds two files.
            assertEquals("2", total.body());
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            server.stop(0);
        }
    }
}
