// Stands in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout.listener).
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
