// Stand-in for a library's message processor that the library
// copy app.typeface.tasks.TaskRunnable (kind 4) hands an event to, through its dispatcher.
package messaging;

import common.MessageTarget;

public class MessageProcessor {
    public Dispatcher dispatcher;

    public interface Dispatcher {
        void dispatch(MessageEvent event, MessageTarget target);
    }
}
