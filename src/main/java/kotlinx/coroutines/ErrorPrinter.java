/*
 * Appends the throwable's message to the caller's builder, which changes that builder, then prints
 * the whole builder as one line.
 */
package kotlinx.coroutines;

import java.io.PrintStream;

/** Prints a message followed by the throwable's message. */
public final class ErrorPrinter {
    private ErrorPrinter() {
    }

    public static void printWithMessage(Throwable throwable, StringBuilder message, PrintStream out) {
        message.append(throwable.getMessage());
        out.println(message.toString());
    }
}
