// Stand-in for AnimatedPieView's IPieInfo (com.razerdp.widget.animatedpieview, not served here):
// one slice's value, colour and description.
package com.razerdp.widget.animatedpieview.data;

public interface IPieInfo {
    double getValue();

    int getColor();

    String getDesc();
}
