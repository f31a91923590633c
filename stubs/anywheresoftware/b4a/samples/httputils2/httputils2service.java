// Replacement of the HttpUtils2 library's service: runs the jobs' requests on its own threads and
// hands each answer to the job's target module as JobDone(job), on the main thread.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class httputils2service {
    private static ExecutorService requests;

    public static String _process_globals() {
        requests = Executors.newCachedThreadPool();
        return "";
    }

    static void submit(httpjob job, String link, byte[] body) {
        requests.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                int status = connection.getResponseCode();
                InputStream answer = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                // The answer is read whole into memory as UTF-8 text in this stub, whereas
                // HttpUtils2 writes the response to a file in its temp folder and GetString reads
                // it back from there.
                String text = answer == null ? "" : new String(answer.readAllBytes(), StandardCharsets.UTF_8);
                job._success = status < 400;
                if (job._success)
                    job.response = text;
                else
                    job._errormessage = text.isEmpty() ? connection.getResponseMessage() : text;
            } catch (IOException e) {
                job._success = false;
                job._errormessage = e.toString();
            }
            BA.handler.post(() -> {
                try {
                    Common.CallSubNew2(job.ba, job.target, "JobDone", job);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        });
    }
}
