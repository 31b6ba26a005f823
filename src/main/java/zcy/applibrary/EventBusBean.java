/*
 * Holds EventBus event types; the inner, non-static ModifyGroupInfo carries no data.
 */
package zcy.applibrary;

public class EventBusBean {

    public class ModifyGroupInfo {
    }
}
