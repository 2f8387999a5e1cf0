package kotlinx.coroutines;

import java.io.PrintStream;

/** Prints a message followed by the throwable's message. */
public final class cOm2N_2 {
    private cOm2N_2() {
    }

    public static void YhZ(Throwable throwable, StringBuilder message, PrintStream out) {
        message.append(throwable.getMessage());
        out.println(message.toString());
    }
}
