/*
 * Callback with one no-argument method per module option; each click reports only which option was
 * picked.
 */
package com.elnenia.waveservice.listener;

/**
 * Interface for the Module Click listener
 */

public interface IMoreOptionClickListener {
    void onTestingClick();

    void onMasterClick();

    void onInventoryClick();

    void onAssociateClick();

    void onDockDoorClick();

    void onComplianceClick();

    void onChangeSKUClick();

    void onChangeRTIClick();

    void onSettingClick();
}
