/*
 * Places a container's components in one column down the display, centering each horizontally and
 * separating them by a single gap computed from the display height. computeGap treats component 0
 * as the first row and component 1's height as the height of every other row, so the container
 * needs at least two components. rows should match the component count for the gaps to fill the
 * screen.
 */
package com.dordalix.spyapp;

import unnamed.Component;
import unnamed.Container;
import unnamed.Dimension;
import unnamed.Layout;
import unnamed.Platform;

class ColumnLayout extends Layout
{
  
  private int rows;
  
  public ColumnLayout(int rows)
  {
    this.rows = rows;
  }
  
  // Spreads the free display height evenly between the components, at least 3 pixels each.
  private int computeGap(Container panel)
  {
    int firstHeight = panel.getComponent(0).getPreferredHeight();
    int rowHeight = panel.getComponent(1).getPreferredHeight();
    // The free height is split into rows + 1 gaps, above, between and below the rows; e.g. display
    // 320, first 40, others 30, rows 5: (320 - 40 - 120) / 6 = 26.
    int gap = (Platform.instance().getDisplayHeight() - firstHeight - ((rows - 1) * rowHeight)) / (rows + 1);
    if (gap < 3)
    {
      gap = 3;
    }
    return gap;
  }
  
  public void layoutContainer(Container panel)
  {
    int displayWidth = Platform.instance().getDisplayWidth();
    int gap = computeGap(panel);
    int y = 0;
    for (int i = 0; i < panel.getComponentCount(); ++i)
    {
      y += gap;
      Component component = panel.getComponent(i);
      component.setWidth(component.getPreferredWidth());
      component.setHeight(component.getPreferredHeight());
      component.setX((displayWidth - component.getPreferredWidth()) / 2);
      component.setY(y);
      y += component.getPreferredHeight();
    }
  }
  
  public Dimension preferredSize(Container panel)
  {
    int gap = computeGap(panel);
    // Uses the same gap as layoutContainer, so the reported height matches the layout.
    int height = panel.getComponent(0).getPreferredHeight() + (panel.getComponent(1).getPreferredHeight() * (rows - 1)) + (gap * (rows + 1));
    // The reported width is half the display, while layoutContainer sizes each component to its
    // own preferred width.
    return new Dimension(Platform.instance().getDisplayWidth() / 2, height);
  }
}
