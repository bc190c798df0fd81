/*
 * Menu button whose size and font are shared by every instance through static fields. initButtons
 * reads the button image to fix the size, then moves the shared font index down the font list
 * while any translated menu or language label, checked in turn, is too large. Each button paints
 * its style's background image and centers its text in that shared size.
 */
package com.dordalix.spyapp;

import unnamed.Bitmap;
import unnamed.Font;
import unnamed.Graphics;
import unnamed.ImageSource;
import unnamed.Strings;
import unnamed.Style;
import unnamed.Target;
import unnamed.TextLabel;

class MenuButton extends Target
{

	/**
	 * Zero until initButtons runs, so buttons measured before that report no size.
	 */
	private static int buttonHeight;

	private static int buttonWidth;

	/**
	 * Index into fonts shared by all buttons; it only grows, and nextFont stops it at the last
	 * entry.
	 */
	private static int fontIndex = 0;

	private static final String[] labels =
	{ "CONTINUE", "START", "LANGUAGE", "HELP", "ABOUT", "EXIT", "English", "Deutsch", "Francais",
			"Русский" };

	private static final Font[] fonts =
	{ Font.create(0, 1, 16), Font.create(0, 1, 0),
			Font.create(0, 1, 8) };

	private static void setButtonSize(int width, int height)
	{
		MenuButton.buttonHeight = height;
		MenuButton.buttonWidth = width;
	}

	public MenuButton(String text)
	{
		super(text);
		setSkin("new_button1");
	}

	public int getPreferredWidth()
	{
		return MenuButton.buttonWidth;
	}

	public int getPreferredHeight()
	{
		return MenuButton.buttonHeight;
	}

	protected void paintBackground(Graphics g)
	{
	}

	public void paint(Graphics g)
	{
		Style style = getStyle();
		Bitmap bg = style.getBgImage();
		if (bg != null)
		{
			g.drawImage(bg, getX(), getY());
		}
		g.setColor(style.getFgColor());
		g.setFont(currentFont());
		int labelWidth = currentFont().stringWidth(getText());
		// Centers the text in the shared size; e.g. width 150 and text 90 give an x offset of 30.
		g.drawString(getText(), getX() + ((MenuButton.buttonWidth - labelWidth) / 2), getY() + ((MenuButton.buttonHeight - currentFont().getHeight()) / 2));
	}

	private static Font currentFont()
	{
		return MenuButton.fonts[fontIndex];
	}

	private static boolean textTooLarge(String label)
	{
		// A label must leave a tenth of the width and height free; e.g. width 150 allows up to 135
		// pixels of text.
		if (currentFont().stringWidth(label) > (MenuButton.buttonWidth - (MenuButton.buttonWidth / 10)))
		{
			return true;
		}
		if (currentFont().getHeight() > (MenuButton.buttonHeight - (MenuButton.buttonHeight / 10)))
		{
			return true;
		}
		return false;
	}

	private static boolean nextFont()
	{
		if (fontIndex == (MenuButton.fonts.length - 1))
		{
			return false;
		}
		fontIndex++;
		return true;
	}

	// Steps down through the fonts until every translated label fits the button image.
	public static void initButtons(ImageSource imageStore)
	{
		Bitmap buttonImage = imageStore.getImage("button.png");
		setButtonSize(buttonImage.getWidth(), buttonImage.getHeight());
		for (int i = 0; i < MenuButton.labels.length; i++)
		{
			String label = labels[i];
			// Falls back to the key itself when no translation is found.
			String displayString = Strings.instance().get(label, label);
			while (textTooLarge(displayString))
			{
				if (!nextFont())
				{
					// Once the smallest font is reached, the loop stops and
					// TextLabel.setCutText(false) is skipped.
					return;
				}
			}
		}
		TextLabel.setCutText(false);
	}
}
