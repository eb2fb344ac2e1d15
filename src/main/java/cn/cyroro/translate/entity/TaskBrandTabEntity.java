package cn.cyroro.translate.entity;

/** One tab of the task pager: its title. */
public class TaskBrandTabEntity {

    private String name;

    public String getName() {
        return name;
    }
}
