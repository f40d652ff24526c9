package com.dorsanor.common.bean;

public class VoiceOrderBean {

    private int code;
    private OrderData data;
    private String msg;

    public int getCode() {
        return code;
    }

    public OrderData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(OrderData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public class OrderData{

        private int code;
        private OrderInfo info;
        private String msg;

        public int getCode() {
            return code;
        }

        public OrderInfo getInfo() {
            return info;
        }

        public String getMsg() {
            return msg;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setInfo(OrderInfo info) {
            this.info = info;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    public class OrderInfo{
        private long addTime;
        private int amount;
        private long checkTime;
        private long completeTime;
        private String createBy;
        private long createTime;
        private int id;
        private String orderSn;
        private int payeeId;
        private int receptStatus;
        private String roomId;
        private int serviceId;
        private int serviceNums;
        private int serviceProfit;
        private long serviceTime;
        private int serviceUnitPrice;
        private int status;
        private int type;
        private int usedVoiceOrderFreeNums;
        private int usedVoiceOrderFreeTime;
        private int userId;
        private int version;
        private int versionNo;

        public long getAddTime() {
            return addTime;
        }

        public int getAmount() {
            return amount;
        }

        public long getCheckTime() {
            return checkTime;
        }

        public long getCompleteTime() {
            return completeTime;
        }

        public String getCreateBy() {
            return createBy;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public int getPayeeId() {
            return payeeId;
        }

        public int getReceptStatus() {
            return receptStatus;
        }

        public String getRoomId() {
            return roomId;
        }

        public int getServiceId() {
            return serviceId;
        }

        public int getServiceNums() {
            return serviceNums;
        }

        public int getServiceProfit() {
            return serviceProfit;
        }

        public long getServiceTime() {
            return serviceTime;
        }

        public int getServiceUnitPrice() {
            return serviceUnitPrice;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public int getUsedVoiceOrderFreeNums() {
            return usedVoiceOrderFreeNums;
        }

        public int getUsedVoiceOrderFreeTime() {
            return usedVoiceOrderFreeTime;
        }

        public int getUserId() {
            return userId;
        }

        public int getVersion() {
            return version;
        }

        public int getVersionNo() {
            return versionNo;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCheckTime(long checkTime) {
            this.checkTime = checkTime;
        }

        public void setCompleteTime(long completeTime) {
            this.completeTime = completeTime;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setPayeeId(int payeeId) {
            this.payeeId = payeeId;
        }

        public void setReceptStatus(int receptStatus) {
            this.receptStatus = receptStatus;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setServiceId(int serviceId) {
            this.serviceId = serviceId;
        }

        public void setServiceNums(int serviceNums) {
            this.serviceNums = serviceNums;
        }

        public void setServiceProfit(int serviceProfit) {
            this.serviceProfit = serviceProfit;
        }

        public void setServiceTime(long serviceTime) {
            this.serviceTime = serviceTime;
        }

        public void setServiceUnitPrice(int serviceUnitPrice) {
            this.serviceUnitPrice = serviceUnitPrice;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUsedVoiceOrderFreeNums(int usedVoiceOrderFreeNums) {
            this.usedVoiceOrderFreeNums = usedVoiceOrderFreeNums;
        }

        public void setUsedVoiceOrderFreeTime(int usedVoiceOrderFreeTime) {
            this.usedVoiceOrderFreeTime = usedVoiceOrderFreeTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setVersionNo(int versionNo) {
            this.versionNo = versionNo;
        }
    }
}
