/*
 * Builds the phone number entry screen: an info panel on top, a phone-only text field in the
 * middle, and cancel/confirm buttons at the bottom. The layout adapts to display height in two
 * steps, using smaller skins at 320 px or less and a single info line at 220 px or less. relayout
 * then drops parts that do not fit. Listeners in the same package reach the private widgets
 * through the static accessors at the end, to validate the number and recolour the confirm button.
 */
package com.dordalix.spyapp;

import unnamed.ActionListener;
import unnamed.Bitmap;
import unnamed.BorderLayout;
import unnamed.Container;
import unnamed.Form;
import unnamed.GridLayout;
import unnamed.ImageSource;
import unnamed.Platform;
import unnamed.Strings;
import unnamed.TextArea;
import unnamed.TextField;

public class PhoneEntryForm extends Form {
    
    private TextArea spyOnArea;
    private TextArea enterPhoneArea;
    /**
     * Null on the smallest screens, where no separate wrong-number line is created.
     */
    private TextArea wrongNumberArea;
    
    private Container infoPanel;
    private ImageButton confirmButton;
    private ImageButton cancelButton;

    /**
     * True when display height is at most 220 px; it also decides where relayout reinserts the
     * wrong-number area.
     */
    private boolean smallScreen;

    private TextField phoneField;
    private Container buttonPanel;

    public PhoneEntryForm(
            ImageSource theme,
            ActionListener proceed,
            ActionListener cancel)
    {
        // Two thresholds: for a 240 px tall display, small is true (small skins) but smallScreen
        // is false (all three info lines).
        boolean small = Platform.instance().getDisplayHeight() <= 320;
        smallScreen = Platform.instance().getDisplayHeight() <= 220;
        
        Strings strings = Strings.instance();

        setSkin("backgr");
        setLayout(new BorderLayout());
        setScrollable(false);

        infoPanel = new Container(new GridLayout(2));
        infoPanel.setSkin("description");
        
        String spyOn = strings.get("SPY_ON", null);
        if (smallScreen) {
            spyOn = spyOn.charAt(0) + spyOn.substring(1).toLowerCase();
        }
        String enterPhone = strings.get("ENTER_PHONE", null);
        // On the smallest screens only one info line fits, so the "enter phone" prompt replaces
        // the "spy on" text. spyOnArea then stands in for enterPhoneArea, and wrongNumberArea stays null.
        if (smallScreen) {
            enterPhone = enterPhone.charAt(0) + enterPhone.substring(1).toLowerCase();
            spyOn = enterPhone;
        }

        // The spy-on area is always created and placed first in the info panel. On the smallest
        // screens it also serves as enterPhoneArea, through the assignment below.
        spyOnArea = new TextArea(2, 3);
        spyOnArea.setSkin(small ? "text_area1_small" : "text_area1");
        spyOnArea.setText(spyOn);
        spyOnArea.setEditable(false);
        spyOnArea.setTraversable(false);
        infoPanel.append(spyOnArea);
        enterPhoneArea = spyOnArea;
        
        if (!smallScreen) {
            enterPhoneArea = new TextArea(2, 3);
            enterPhoneArea.setSkin(small ? "text_area1_small" : "text_area1");
            enterPhoneArea.setText(enterPhone);
            enterPhoneArea.setEditable(false);
            enterPhoneArea.setTraversable(false);
            infoPanel.append(enterPhoneArea);
           
            wrongNumberArea = new TextArea(2, 3);
            wrongNumberArea.setSkin(small ? "text_area_red_small" : "text_area_red");
            String wrongNumber = strings.get("WRONG_NUMBER", null);
            if (smallScreen) {
                wrongNumber = wrongNumber.charAt(0) + wrongNumber.substring(1).toLowerCase();
            }
            wrongNumberArea.setText(wrongNumber);
            wrongNumberArea.setEditable(false);
            wrongNumberArea.setTraversable(false);
            // Starts hidden. ConfirmAction makes it visible when an invalid number is confirmed.
            wrongNumberArea.setVisible(false);
            infoPanel.append(wrongNumberArea);
        }
        addToLayout("North", infoPanel);

        phoneField = new TextField();
        phoneField.setInputType(3);
        phoneField.setInitialText("123");
        phoneField.setSkin(smallScreen ? "text_entry_small" : "text_entry");
        // The 14-character limit matches the upper digit count accepted by ConfirmAction and
        // ConfirmStyleListener.
        phoneField.setMaxSize(14);
        Container phoneContainer = new Container(new GridLayout(2));
        phoneContainer.append(phoneField);
        addToLayout("Center", phoneContainer);
        
        // buttons
        
        Bitmap confirm = theme.getImage("button_confirm.png");
        Bitmap confirmPressed = theme.getImage("button_confirm_pressed.png");
        Bitmap gray = theme.getImage("grey.png");

        // the confirm button stays grey until a valid number is entered
        confirmButton = new ImageButton(gray, gray);
        
        // ConfirmAction reads this form's fields when clicked, so it is given the form itself
        // rather than copies of the widgets.
        confirmButton.setAction(new ConfirmAction(this, proceed));

        buttonPanel = new Container(new BorderLayout());

        confirmButton.setText("CONFIRM");
        confirmButton.setAlignment(3);

        buttonPanel.addToLayout("East", confirmButton);

        Bitmap cancelImage = theme.getImage("button_cancel.png");
        Bitmap cancelPressedImage = theme.getImage("button_cancel_pressed.png");

        cancelButton = new ImageButton(cancelImage, cancelPressedImage);
        cancelButton.setAction(cancel);
        cancelButton.setText("CANCEL");
        cancelButton.setAlignment(1);

        buttonPanel.addToLayout("West", cancelButton);

        // Registered once both buttons exist, because the listener changes the confirm button's
        // icons on each edit.
        phoneField.setValueListener(new ConfirmStyleListener(this, confirm, confirmPressed, gray));

        // If either label overflows, both buttons try the small font. If that still overflows,
        // both switch to the large font, so the two buttons always share one font size.
        if (confirmButton.textOverflows() || cancelButton.textOverflows()) {
            confirmButton.setSmallFont();
            cancelButton.setSmallFont();
        
            if (confirmButton.textOverflows() || cancelButton.textOverflows()) {
                confirmButton.setLargeFont();
                cancelButton.setLargeFont();
            }
        }
        addToLayout("South", buttonPanel);            
        // Runs once at build time so a short display starts with the reduced layout.
        relayout();        
    }

    /**
     * Keeps only the characters for which Character.isDigit is true; for example "+44 20-7"
     * becomes "44207". An input with no digits gives an empty string, which counts as 0 digits.
     */
    private static String keepDigits(String text) {
    	StringBuffer digits = new StringBuffer(11);
    	for (int i = 0; i < text.length(); ++i) {
    		char c = text.charAt(i);
    		if (Character.isDigit(c)) {
    			digits.append(c);
    		}
    	}
    	return digits.toString();
    }
    
    /**
     * When the preferred heights of the info panel, field and confirm button exceed the display,
     * the spy-on and wrong-number areas are removed first. If it still does not fit, the button
     * panel goes as well. When everything fits again, each removed part is put back.
     */
    private void relayout() {
    	// wrongNumberArea is null on the smallest screens; it then counts for nothing.
    	if (Platform.instance().getDisplayHeight() < infoPanel.getPreferredHeight() + phoneField.getPreferredHeight() + confirmButton.getPreferredHeight())  {
    		infoPanel.remove(spyOnArea);
    		infoPanel.remove(wrongNumberArea);
    		// Estimates the info panel without the two removed areas by subtracting each one's
    		// preferred height and its border margins at indices 0 and 2 from the panel's current
    		// height.
    		if (Platform.instance().getDisplayHeight() < infoPanel.getHeight() - spyOnArea.getBorder().getMargin(0) - spyOnArea.getPreferredHeight() - spyOnArea.getBorder().getMargin(2)
    					- (wrongNumberArea == null ? 0 : wrongNumberArea.getBorder().getMargin(0) + wrongNumberArea.getPreferredHeight() + wrongNumberArea.getBorder().getMargin(2))
    					+ phoneField.getPreferredHeight() + confirmButton.getPreferredHeight()) 
    		{
    			remove(buttonPanel);
    		}
    	} else {
    		if (!infoPanel.contains(spyOnArea)) {
    			infoPanel.insert(0, spyOnArea);
    		}
    		if (wrongNumberArea != null && !infoPanel.contains(wrongNumberArea)) {
    			// Index 2 puts the wrong-number area back after the spy-on and enter-phone lines.
    			infoPanel.insert(smallScreen ? 1 : 2, wrongNumberArea);
    		}
    		if (!contains(buttonPanel)) {
    			addToLayout("South", buttonPanel);
    		}    		
    	}
    }
    
    /**
     * relayout runs before the superclass handles the new size, so the set of visible parts is
     * settled first.
     */
    protected void sizeChanged(int x, int y) {
        relayout();
        
        super.sizeChanged(x, y);
    }

    // synthetic accessors
    static Container getInfoPanel(PhoneEntryForm form) {
        return form.infoPanel;
    }

    static TextField getPhoneField(PhoneEntryForm form) {
        return form.phoneField;
    }

    static ImageButton getConfirmButton(PhoneEntryForm form) {
        return form.confirmButton;
    }

    static TextArea getWrongNumberArea(PhoneEntryForm form) {
        return form.wrongNumberArea;
    }

    static TextArea getEnterPhoneArea(PhoneEntryForm form) {
        return form.enterPhoneArea;
    }

    /**
     * Package-level entry to keepDigits for ConfirmAction and ConfirmStyleListener.
     */
    static String digitsOnly(String text) {
        return keepDigits(text);
    }
}
