// Stand-in for a framework runnable target whose library class cannot be told from its use; type only.
package app.service;

public abstract class ServiceStopper {
    public abstract void stop();

    public static void stop(ServiceStopper target) {
        target.stop();
    }
}
