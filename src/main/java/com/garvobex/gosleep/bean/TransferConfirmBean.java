/*
 * Bundles the four strings of a transfer to confirm, filled by the constructor and kept in public
 * fields.
 */
package com.garvobex.gosleep.bean;

public class TransferConfirmBean {
    public String toAddress;
    public String fromAddress;
    public String quantity;
    public String coinName;

    /**
     * Argument order is destination first, then source.
     */
    public TransferConfirmBean(String toAddress, String fromAddress, String quantity, String coinName) {
        this.toAddress = toAddress;
        this.fromAddress = fromAddress;
        this.quantity = quantity;
        this.coinName = coinName;
    }
}
