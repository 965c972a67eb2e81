package app.pay;

// An order that is waiting for its WeChat pay result.
public interface PendingPayment {

}
