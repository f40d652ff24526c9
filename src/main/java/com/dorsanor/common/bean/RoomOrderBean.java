package com.dorsanor.common.bean;

/**
 * Describes a chat-room order message: a command string and a RoomOrder payload that holds the
 * order plus three users, the user, the payee and a third party. getType reduces the command to a
 * numeric code. RoomOrder, Order and User are inner, not static, classes, so each instance belongs
 * to an enclosing RoomOrderBean.
 */
public class RoomOrderBean {

    private String command;
    private RoomOrder data;

    public String getCommand() {
        return command;
    }

    public RoomOrder getData() {
        return data;
    }

    /**
     * Compares the whole command exactly: "chatRoom.order.create" yields 0, and any other text,
     * even one that differs only in case, yields 1. A null command throws NullPointerException
     * because equals is called on it.
     */
    public int getType(){
        return command.equals("chatRoom.order.create")? 0 : 1;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setData(RoomOrder data) {
        this.data = data;
    }

    /**
     * Payload of the message; payee, thirdParty and user share the User type, so they differ only
     * by which field holds them.
     */
    public class RoomOrder {

        private Order order;
        private User payee;
        private User thirdParty;
        private User user;

        public Order getOrder() {
            return order;
        }

        public User getPayee() {
            return payee;
        }

        public User getThirdParty() {
            return thirdParty;
        }

        public User getUser() {
            return user;
        }

        public void setOrder(Order order) {
            this.order = order;
        }

        public void setPayee(User payee) {
            this.payee = payee;
        }

        public void setThirdParty(User thirdParty) {
            this.thirdParty = thirdParty;
        }

        public void setUser(User user) {
            this.user = user;
        }
    }

    public class Order {

        /**
         * amount, price and nums are stored independently; nothing here derives amount from price
         * and nums or checks them against each other.
         */
        private int amount;
        private int id;
        private int nums;
        private String orderSn;
        private int price;

        public int getAmount() {
            return amount;
        }

        public int getId() {
            return id;
        }

        public int getNums() {
            return nums;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public int getPrice() {
            return price;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }

    public class User {

        private String avatar;
        private int id;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
