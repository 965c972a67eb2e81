/*
 * Empty event posted on the EventBus. RefreshCallback posts it after a successful refresh.
 */
package vip.bean;

public class RefreshEvent {
}
