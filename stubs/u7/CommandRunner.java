// Stand-in: FFmpegKit (com.arthenica ffmpeg-kit, retired, not served): runs the same ffmpeg arguments with the
// system's ffmpeg binary (Debian package ffmpeg); with no ffmpeg binary the session fails.
package u7;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CommandRunner {

    public static Session execute(String command) {
        List<String> arguments = new ArrayList<>();
        arguments.add("ffmpeg");
        arguments.add("-nostdin");
        arguments.addAll(parseArguments(command));
        try {
            Process process = new ProcessBuilder(arguments).redirectErrorStream(true).start();
            ByteArrayOutputStream log = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(log);
            }
            return new Session(new ReturnCode(process.waitFor()), log.toString());
        } catch (IOException e) {
            // A process that cannot be started or read gives return code 255, which FFmpegKit uses
            // for a cancelled session. The output is then the exception message.
            return new Session(new ReturnCode(ReturnCode.CANCEL), String.valueOf(e.getMessage()));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new Session(new ReturnCode(ReturnCode.CANCEL), String.valueOf(e.getMessage()));
        }
    }

    // splits as FFmpegKit (and a shell) does: spaces separate, '...' and "..." keep spaces and lose their quotes
    static List<String> parseArguments(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean started = false;
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    current.append(c);
                }
            } else if (c == '\'' || c == '"') {
                quote = c;
                started = true;
            } else if (c == ' ') {
                if (started) {
                    arguments.add(current.toString());
                    current.setLength(0);
                    started = false;
                }
            } else {
                current.append(c);
                started = true;
            }
        }
        if (started) {
            arguments.add(current.toString());
        }
        return arguments;
    }

    public static class Session {
        private final ReturnCode returnCode;
        private final String output;

        Session(ReturnCode returnCode, String output) {
            this.returnCode = returnCode;
            this.output = output;
        }

        public ReturnCode getReturnCode() {
            return returnCode;
        }

        public String getOutput() {
            return output;
        }
    }

    public static class ReturnCode {
        public static final int CANCEL = 255;
        private final int value;

        ReturnCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
