package networking;

import java.util.concurrent.Future;

/**
 * Stand-in for the networking library's request, made from its GET builder {@link GetBuilder}.
 */
public class Request {

    public final String url;
    public Priority priority;
    public int responseType;
    /** Listener told of the response. */
    public JsonObjectListener listener;
    /** Sequence number in the queue. */
    public int sequenceNumber;
    /** The submitted work. */
    public Future<?> future;

    public Request(GetBuilder builder) {
        url = builder.url;
        priority = builder.priority;
    }

    /**
     * Stand-in for the GET request builder, made from the url.
     */
    public static class GetBuilder {

        public final String url;
        public Object tag;
        public Priority priority;

        public GetBuilder(String url) {
            this.url = url;
        }
    }
}
