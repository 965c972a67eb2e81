/*
 * EventBus event for payment progress. Callers in this package post 1, -1, 2 and 3.
 */
package vip.bean;

public class StatusEvent {

    /**
     * 1 付款成功
     * -1 取消或失败
     */
    public StatusEvent(int status) {
        
    }
}
