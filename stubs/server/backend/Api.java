// Part of the backend stand-in (see BackendServer): one endpoint; returns the envelope's data.
package backend;

@FunctionalInterface
interface Api {
    Object call(Req req);
}
