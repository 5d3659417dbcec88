package c.d.d.q.n;

/**
 * Part of the Remote Config stand-in: the result of a fetch, either new values from the server or
 * the cached ones when they were still fresh.
 */
public final class FetchResponse {

    /** True if the server was asked; false if the cached values were fresh enough. */
    public final boolean fetched;

    /** The fetched or cached values. */
    public final ConfigContainer container;

    FetchResponse(boolean fetched, ConfigContainer container) {
        this.fetched = fetched;
        this.container = container;
    }
}
