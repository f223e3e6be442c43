/*
 * Gathers fixed device details (brand, model, screen size, device id, up to two IMEIs and a
 * timestamp) into one Pack and sends it upstream. handleDownstreamMessage ignores the message
 * content and calls sendConstantData. That method wraps the Pack from getConstantData in a
 * one-item ListPack, tags it with a fresh message id and hands the network send to TaskManager.
 * getConstantData is public and builds the same Pack without sending it.
 */
package co.ronash.pushe.controller.controllers;

import android.content.Context;
import android.graphics.Point;

import co.ronash.pushe.Constants;
import co.ronash.pushe.controller.DownstreamApiController;
import co.ronash.pushe.device.DeviceIDHelper;
import co.ronash.pushe.device.DeviceInfoHelper;
import co.ronash.pushe.message.downstream.DownstreamMessage;
import co.ronash.pushe.message.upstream.UpstreamMessageFactory;
import co.ronash.pushe.network.UpstreamSender;
import co.ronash.pushe.task.PusheAsyncTask;
import co.ronash.pushe.task.TaskManager;
import co.ronash.pushe.util.ListPack;
import co.ronash.pushe.util.Pack;

public class ConstantDeviceDataController implements DownstreamApiController {
    private Context mContext;

    public ConstantDeviceDataController(Context context){
        mContext = context;
    }

    @Override
    public void handleDownstreamMessage(final DownstreamMessage downstreamMessage) {
        sendConstantData();
    }

    private void sendConstantData() {
        ListPack listPack = new ListPack();
        listPack.addPack(getConstantData());

        // upstreamPack is final so the anonymous task can capture it; the send itself happens
        // inside the task, not during this call.
        final Pack upstreamPack = new Pack();
        upstreamPack.putListPack(Constants.getVal(""), listPack);
        upstreamPack.putString(Constants.getVal(""),
                UpstreamMessageFactory.generateMsgId());

        TaskManager.getInstance(mContext).asyncTask(new PusheAsyncTask() {
            @Override
            public void run(Context context) {
                new UpstreamSender(context).sendMessage(upstreamPack);
            }
        });
    }

    public Pack getConstantData() {
        DeviceInfoHelper deviceInfoHelper = new DeviceInfoHelper(mContext);
        Pack pack = new Pack();

        String deviceBrand = deviceInfoHelper.getDeviceBrand();
        pack.putString(Constants.getVal(""), deviceBrand);

        String deviceModel = deviceInfoHelper.getDeviceModel();
        pack.putString(Constants.getVal(""), deviceModel);

        Point deviceSize = deviceInfoHelper.getScreenSize();
        // The format string receives the width and then the height as two integers.
        String screenSize = String.format("", deviceSize.x, deviceSize.y);
        pack.putString(Constants.getVal(""), screenSize);

        DeviceIDHelper deviceIdHelper = new DeviceIDHelper(mContext);

        String androidID = deviceIdHelper.getDeviceId();
        pack.putString(Constants.getVal(""), androidID);

        String mainIMEI = deviceIdHelper.getIMEI();
        // IMEI entries are added only when present, so a device without one omits the key instead
        // of sending an empty value.
        if (mainIMEI != null && !mainIMEI.isEmpty()) {
            pack.putString(Constants.getVal(""), mainIMEI);
        }

        String secondIMEI = deviceIdHelper.getSecondSimIMEI();
        // The second IMEI is skipped when it equals the first: if both calls return the same
        // value, only the main entry is written.
        if (secondIMEI != null && !secondIMEI.isEmpty() && !secondIMEI.equals(mainIMEI)) {
            pack.putString(Constants.getVal(""), secondIMEI);
        }

        // Wall-clock time of collection in milliseconds, stored as a string.
        String infoTimestamp = String.valueOf(System.currentTimeMillis());
        pack.putString(Constants.getVal(""), infoTimestamp);

        return pack;
    }

}
