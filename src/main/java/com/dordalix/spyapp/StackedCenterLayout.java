/*
 * Layout for the search screen that places exactly two children. The first is centred; the second
 * is horizontally centred below the first's lower half and kept clear of the bottom edge. It reads
 * components 0 and 1 only.
 */
package com.dordalix.spyapp;

import unnamed.Component;
import unnamed.Container;
import unnamed.Dimension;
import unnamed.Layout;

class StackedCenterLayout extends Layout {
    
    public StackedCenterLayout() {
    }
    
    /**
     * Each child is sized to its preferred size; any child past index 1 is not positioned.
     */
    public void layoutContainer(Container container) {
        
        int w = container.getWidth();
        int h = container.getHeight();
        
        Component top = container.getComponent(0);
        top.setWidth(top.getPreferredWidth());
        top.setHeight(top.getPreferredHeight());
        top.setX((w - top.getPreferredWidth()) / 2);
        top.setY((h - top.getPreferredHeight()) / 2);
        
        Component bottom = container.getComponent(1);
        bottom.setWidth(bottom.getPreferredWidth());
        bottom.setHeight(bottom.getPreferredHeight());
        bottom.setX((w - bottom.getPreferredWidth()) / 2);
        // With h = 320, top 200 and bottom 40, y = (320+200-40)/2 = 240, ending at 280.
        bottom.setY((h + top.getPreferredHeight() - bottom.getPreferredHeight())/ 2);
        // A bottom child reaching the edge is pulled up to end 10 px above it.
        if (bottom.getY() + bottom.getPreferredHeight() >= h) {
            bottom.setY(h - bottom.getPreferredHeight() - 10);
        }
        
    }
    
    public Dimension preferredSize(Container container) {
        Component top = container.getComponent(0);
        Component bottom = container.getComponent(1);
        
        // Width is the wider child. Height counts the full first child plus half of the second.
        return new Dimension(Math.max(top.getPreferredWidth(), bottom.getPreferredWidth()), top.getPreferredHeight() + bottom.getPreferredHeight() / 2);
    }
    
    public boolean isFixedSize() {
        
        return true;
    }
    
}
