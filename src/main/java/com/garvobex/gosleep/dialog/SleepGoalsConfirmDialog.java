/*
 * Confirmation dialog for SetSleepGoalsDialog: a result status of 0 makes the owner save the goals
 * through setSleepTime, and any other status does nothing.
 */
package com.garvobex.gosleep.dialog;

class SleepGoalsConfirmDialog extends NFTTipDialog{

    private final SetSleepGoalsDialog owner;
    SleepGoalsConfirmDialog(SetSleepGoalsDialog owner, String title, String msg,boolean isButtonMintEnabled) {
        super(title,msg,isButtonMintEnabled);
        this.owner = owner;
    }

    @Override
    protected void inputResult(int status) {
        if(status == 0){
            owner.setSleepTime();
        }
    }
}
