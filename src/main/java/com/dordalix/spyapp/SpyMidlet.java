/*
 * Application entry class that builds every screen and keeps the shared state. init() loads the
 * theme resource, string bundle and saved locale; start() shows the splash or resumes the form
 * saved by stop(). The screens chain through small action classes: menu, phone entry, a timed fake
 * search, then a talk screen that types out a canned conversation. Those classes reach private
 * members through the static accessors at the end. A single Timer, Random and navBar are shared,
 * and navBar is replaced each time a talk form is built.
 */
package com.dordalix.spyapp;

import java.io.IOException;
import java.util.Calendar;
import java.util.Random;
import java.util.Timer;

import unnamed.ActionListener;
import unnamed.Bitmap;
import unnamed.BorderLayout;
import unnamed.Container;
import unnamed.Font;
import unnamed.Form;
import unnamed.FlowLayout;
import unnamed.ImageSource;
import unnamed.Platform;
import unnamed.Stage;
import unnamed.Storage;
import unnamed.Strings;
import unnamed.Target;
import unnamed.TextArea;
import unnamed.TextLabel;

public class SpyMidlet {

    /**
     * Set by stop() and shown again by start() instead of a new splash.
     */
    private Form suspendedForm;
    private Form currentForm;
    
    private ImageSource theme;
    private Strings strings;
    private Random random = new Random();
    private String locale;
    /**
     * Overwritten by each createTalkForm; getNavBar returns the latest bar.
     */
    private MediaControlsPanel navBar;
    // One timer thread serves every search screen.
    private Timer timer = new Timer();

    private static final short[] SCREEN_SIZES = {
        176, 220, 240, 320, 360, 480, 480, 860, 720, 1440
    };

    /**
     * Main menu: logo plus five menu buttons, each wired to an action object holding this midlet.
     */
    private Form createMainMenu() {
        
        // Runs before this screen creates any MenuButton, so the buttons are initialised from the
        // theme.
        configureDisplay();

        Form screen = new Form();
        screen.setSkin("backgr");
        screen.setLayout(new ColumnLayout(6));
        screen.setFullScreen(true);

        Bitmap logo = theme.getImage("logo.png");
        TextLabel logoLabel = new TextLabel(logo);
        logoLabel.setSkin("logoLabel");

        screen.append(logoLabel);
        
        Target startButton = new MenuButton("START");
        startButton.setAction(new StartAction(this));
        screen.append(startButton);

        Target languageButton = new MenuButton("LANGUAGE");
        languageButton.setAction(new ShowLanguageAction(this));
        screen.append(languageButton);
        
        Target helpButton = new MenuButton("HELP");
        helpButton.setAction(new ShowHelpAction(this));
        screen.append(helpButton);

        Target aboutButton = new MenuButton("ABOUT");
        aboutButton.setAction(new ShowAboutAction(this));
        screen.append(aboutButton);

        Target exitButton = new MenuButton("EXIT");
        exitButton.setAction(new BackAction(this));
        screen.append(exitButton);
        
        screen.setBackCommand(new BackCommand(this, "back"));

        return screen;
    }

    private Form createPhoneEntryForm() {
        Form screen = new PhoneEntryForm(
                theme,
                new OpenScreenAction(this),
                new ShowPanelAction(this));
        screen.setBackCommand(new ShowPanelCommand(this, "back"));
        return screen;
    }

    /**
     * Search screen: the radar is centred with a hidden continue button below it. The timer
     * reveals the button and marks the radar found 5 s later.
     */
    private Form createSearchForm(final String phoneNumber, Form phoneForm) {
        final Form searchForm = new Form();
         
        searchForm.setSkin("backgr");

        int height = Platform.instance().getDisplayHeight();
        int width = Platform.instance().getDisplayWidth();
        searchForm.setLayout(new StackedCenterLayout());

        final RadarWidget radar = new RadarWidget(theme, phoneNumber, false);
        // Initial position; StackedCenterLayout on this form uses the same centring formulas.
        radar.setX((width - radar.getPreferredWidth()) / 2);
        radar.setY((height - radar.getPreferredHeight()) / 2);

        searchForm.append(radar);

        final Target continueButton = new MenuButton("CONTINUE");
        // The phone entry form is what ContinueAction passes on, so back from the talk screen goes
        // to phone entry, not to this search screen.
        continueButton.setAction(new ContinueAction(this, phoneNumber, phoneForm));

        Font.create(0, 0, 0);

        continueButton.setX((width - continueButton.getPreferredWidth()) / 2);
        // Centres the button in the space below the radar's half height. With height 320, radar
        // 200 and button 40, y = (320+200-40)/2 = 240.
        continueButton.setY(
                (height + radar.getPreferredHeight() - continueButton.getPreferredHeight()) / 2);
        
        // If the button would reach the bottom edge, it is pulled up to end 10 px above it.
        if (continueButton.getY() + continueButton.getPreferredHeight() >= height) {
            continueButton.setY(height - continueButton.getPreferredHeight() - 10);
        }
        
        continueButton.setVisible(false);
        searchForm.append(continueButton);

        // Each search schedules one task on the shared timer; the 5000 ms delay is how long the
        // search appears to run.
        timer.schedule(new ShowSearchTask(this, radar, continueButton, searchForm), 5000L);
        
        searchForm.setBackCommand(new BackCommand2(this, "back", phoneForm));

        return searchForm;
    }

    /**
     * Replaces every occurrence by searching again from the start after each replacement. For
     * example, replacing "ab" with "x" in "abcab" gives "xcx".
     */
    private static String replaceAll(String text, String from, String to) {
        int start;
        while ((start = text.indexOf(from)) != -1) {
            text = text.substring(0, start) + to + text.substring(start + from.length());
        }
        return text;
    }

    /**
     * Turns literal backslash-n pairs into real line breaks, then prefixes each line with
     * alternating speakers, me first. With text "Hi\nHello\nBye", me "A" and stranger "B", the
     * result is "A: Hi\nB: Hello\nA: Bye".
     */
    private static String formatConversation(String text, String me, String stranger) {
        text = replaceAll(text, "\\n", "\n");
        StringBuffer buf = new StringBuffer(text.length() * 2);
        buf.append(me).append(':').append(' ');
        boolean firstPart = true;
        for (int i = 0; i < text.length(); ++i) {
            char ch = text.charAt(i);
            if (ch == '\n') {
                buf.append('\n');
                buf.append(firstPart ? stranger : me)
                    .append(':')
                    .append(' ');
                firstPart = !firstPart;
            } else {
                buf.append(ch);
            }
        }
        return buf.toString();
    }

    /**
     * Pads single digits with a leading zero: 7 gives "07". Values of 10 or more, such as a
     * four-digit year, pass through unchanged.
     */
    private static String twoDigits(int num) {
        if (num < 10) {
            return "0" + Integer.toString(num);
        }
        return Integer.toString(num);
    }

    /**
     * Talk screen: the transmitting logo on top, a typewriter display of a timestamp, a
     * conversation and an end note, and a play/middle/stop control bar at the bottom. It rebinds
     * the shared navBar.
     */
    private Form createTalkForm(final String phoneNumber, Form searchForm) {
        final Form talkForm = new Form();
        talkForm.setCyclic(false);
        talkForm.setSkin("backgr");
        talkForm.setLayout(new BorderLayout());

        Container head = new Container(new FlowLayout(4));

        final TransmittingPanel chatLogo = new TransmittingPanel(theme);
        head.append(chatLogo);

        talkForm.addToLayout("North", head);

        Calendar datetime = Calendar.getInstance();
        // Format is day-month-year --- hour:minute. Calendar months are zero-based, hence the +1.
        final String when = twoDigits(datetime.get(Calendar.DAY_OF_MONTH)) + '-' +
            twoDigits(datetime.get(Calendar.MONTH) + 1) + '-' +
            twoDigits(datetime.get(Calendar.YEAR)) + " --- " +
            twoDigits(datetime.get(Calendar.HOUR_OF_DAY)) + ':' +
            twoDigits(datetime.get(Calendar.MINUTE));

        // Picks one of the conversations TALK_1 to TALK_4 at random.
        String talkId = "TALK_" + (random.nextInt(4) + 1);
        String remoteSide = strings.get(talkId, null);
        String me = strings.get("UNKNOWN", null);
        String endNote = strings.get("END", null);

        // Called with the phone number as the first speaker and the "UNKNOWN" string as the
        // second, so the searched number speaks first.
        String[] messages = {
            when,
            formatConversation(remoteSide, phoneNumber, me),
            endNote
        };

        TypewriterPanel chatDisplay = new TypewriterPanel(
                messages, new SearchDoneListener(this, chatLogo, talkForm), theme);
        
        talkForm.addToLayout("Center", chatDisplay);

        Bitmap[] controlIcons = {
            theme.getImage("greenplay.png"),
            theme.getImage("middlebutton.png"),
            theme.getImage("redstop.png")
        };
        // The middle control has no pressed image and, in the actions below, no action.
        Bitmap[] controlPressedIcons = {
            theme.getImage("greenplay_pressed.png"),
            null,
            theme.getImage("redstop_pressed.png")
        };
        ActionListener[] controlActions = {
            new HideTalkListAction(this, chatLogo, chatDisplay),
            null,
            new ShowPanelAction(this)
        };
        navBar = new MediaControlsPanel(
                controlIcons,
                controlPressedIcons,
                controlActions);

        talkForm.addToLayout("South", navBar);
        
        // Gives the chat display the screen height left after the logo and the control bar, minus
        // 10 px.
        chatDisplay.setAvailableHeight(
                Platform.instance().getDisplayHeight() - chatLogo.getPreferredHeight() - navBar.getPreferredHeight() - 10);

        navBar.setNextFocusUp(navBar);
        navBar.setNextFocusDown(navBar);

        // Back from the talk screen calls back() on the form passed in, which from ContinueAction
        // is the phone entry form.
        talkForm.setBackCommand(new BackCommand2(this, "back", searchForm));

        return talkForm;
    }

    /**
     * Full-screen text page for the strings entry named by key, with an OK button back to the
     * panel.
     */
    private Form createMessageForm(String key) {

        final boolean touchScreen = Platform.instance().hasPointerEvents();
        final Form messageForm = new Form();
        messageForm.setSkin("backgr");
        messageForm.setLayout(new BorderLayout());
        messageForm.setFullScreen(true);
        
        TextArea message = new TextArea(3, 5);
        message.setSkin("text_area_white_large");
        String text = strings.get(key, null);
        message.setText(text);
        message.setTraversable(false);
        // On pointer devices the scroll bar indicator is removed.
        if (touchScreen) {
            message.getScrollBar().setIndicator(null);
        }
        
        messageForm.addToLayout("Center", message);

        Container buttons = new Container(new FlowLayout(4));
        MenuButton okButton = new MenuButton("OK");
        okButton.setAction(new ShowPanelAction(this));
        buttons.append(okButton);

        messageForm.addToLayout("South", buttons);

        messageForm.setBackCommand(new ShowPanelCommand(this, "back"));

        return messageForm;
    }

    /**
     * Language picker laid out like the main menu. Each button's action object sets a language
     * through this midlet.
     */
    private Form createLanguageMenu() {        
        
        configureDisplay();

        final Form screen = new Form();
        screen.setSkin("backgr");
        screen.setLayout(new ColumnLayout(6));
        screen.setFullScreen(true);

        Bitmap logo = theme.getImage("logo.png");
        TextLabel logoLabel = new TextLabel(logo);
        logoLabel.setSkin("logoLabel");

        screen.append(logoLabel);
        
        Target englishButton = new MenuButton("English");
        englishButton.setAction(new SetEnglishAction(this));
        // Only the first button gets a minimum width of half the display width.
        englishButton.setMinWidth(Platform.instance().getDisplayWidth() / 2);
        screen.append(englishButton);

        Target deutschButton = new MenuButton("Deutsch");
        deutschButton.setAction(new SetGermanAction(this));
        screen.append(deutschButton);
        
        Target francaisButton = new MenuButton("Francais");
        francaisButton.setAction(new SetFrenchAction(this));
        screen.append(francaisButton);

        Target russianButton = new MenuButton("\u0420\u0443\u0441\u0441\u043a\u0438\u0439");
        russianButton.setAction(new SetRussianAction(this));
        screen.append(russianButton);
        
        screen.setBackCommand(new RefreshScreenAction(this, "back"));

        return screen;
    }
    
    private static String themePath() {
        return "/theme.res";
    }
    
    /**
     * Orientation is chosen from the current dimensions. The theme is loaded, the first bundle
     * language is set, and the active language is taken from the theme's "loc" string. On an
     * IOException the trace is printed and any fields not yet assigned, such as theme or strings,
     * stay null.
     */
    public void init(Object app) {
        try {
            int screenWidth = Platform.instance().getDisplayWidth();
            boolean portrait = screenWidth < Platform.instance().getDisplayHeight();
            Platform.instance().setPortrait(portrait);
            
            theme = ImageSource.load(themePath());
            strings = Strings.instance();

            String[] languages = theme.getLanguages();
            // The bundle for the first language the theme lists is set before the saved locale is
            // applied.
            strings.setBundle(theme.loadBundle(languages[0]));

            strings.getSettings().setAutoRepaint(true);

            loadLocale();

            // The saved locale, or "en" when none was read, is passed as the default for the
            // theme's "loc" lookup.
            strings.setLanguage(theme.getString("loc", locale != null ? locale : "en"));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public void start() {
        // With a saved form the app resumes there; otherwise it starts from a new splash whose
        // listener picks the next screen.
        Stage.enter(Stage.SHOWN);

        if (suspendedForm != null) {
            suspendedForm.show();
        } else {
            SplashForm splash = new SplashForm(theme, new ShowNextScreenListener(this));
            splash.show();
        }
    }

    private void configureDisplay() {

        TextArea.setScaled(true);

        MenuButton.initButtons(theme);
    }

    public void stop() {
        // Records whatever form is current so start() can reshow it.
        suspendedForm = Platform.instance().getCurrent();
    }

    public void destroy() { }

    /**
     * Reads the locale stored under "locale", which storeLocale writes.
     */
    private void loadLocale() {
        locale = (String)Storage.instance().read("locale");
    }

    private void storeLocale() {
        Storage.instance().write("locale", locale);
    }

    /**
     * Static accessors from here down let the package's action and listener classes build screens
     * and read or set private state.
     */
    static Form buildPhoneEntryForm(SpyMidlet midlet) {
        return midlet.createPhoneEntryForm();
    }

    static Form buildLanguageMenu(SpyMidlet midlet) {
        return midlet.createLanguageMenu();
    }

    static Form buildMessageForm(SpyMidlet midlet, String key) {
        return midlet.createMessageForm(key);
    }

    static Strings getStrings(SpyMidlet midlet) {
        return midlet.strings;
    }

    static Form getCurrentForm(SpyMidlet midlet) {
        return midlet.currentForm;
    }

    static Form buildSearchForm(SpyMidlet midlet, String phoneNumber, Form previousForm) {
        return midlet.createSearchForm(phoneNumber, previousForm);
    }

    static Form buildTalkForm(SpyMidlet midlet, String phoneNumber, Form searchForm) {
        return midlet.createTalkForm(phoneNumber, searchForm);
    }

    static MediaControlsPanel getNavBar(SpyMidlet midlet) {
        return midlet.navBar;
    }

    static ImageSource getTheme(SpyMidlet midlet) {
        return midlet.theme;
    }

    static void setLocale(SpyMidlet midlet, String locale) {
        midlet.locale = locale;
    }

    static void persistLocale(SpyMidlet midlet) {
        midlet.storeLocale();
    }

    static Form buildMainMenu(SpyMidlet midlet) {
        return midlet.createMainMenu();
    }

    static void setCurrentForm(SpyMidlet midlet, Form form) {
        midlet.currentForm = form;
    }

    static String getLocale(SpyMidlet midlet) {
        return midlet.locale;
    }
}
