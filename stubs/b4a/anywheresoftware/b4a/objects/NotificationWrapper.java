// Stand-in for the B4A runtime: the app only creates a notification, and never shows it.
package anywheresoftware.b4a.objects;

public class NotificationWrapper {
}
