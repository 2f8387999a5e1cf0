package callbacks;

/** Marks the callbacks that take a server's response. */
public interface ResponseListener {
}
