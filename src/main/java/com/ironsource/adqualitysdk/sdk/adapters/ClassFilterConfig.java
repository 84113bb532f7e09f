package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class ClassFilterConfig extends BaseConfig {

    private List<Class> classes = new ArrayList<>();
    private Class target;
    private int level;
    private boolean enabled;

    public ClassFilterConfig() {
        reset();
    }

    @Override
    protected final void reset() {
        super.reset();
        target = null;
        level = 0;
        enabled = true;
        classes.clear();
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final List<Class> getClasses() {
        return classes;
    }

    public final Class getTarget() {
        return target;
    }

    public final int getLevel() {
        return level;
    }

    public final void setTarget(Class class_) {
        this.target = class_;
    }

    public static final class Builder
    extends BaseConfig.BaseBuilder
    implements WebClientHandler {
        private static char gridSize = '\u0006';
        private static int flowState;
        private static int flowCounter = 1;
        private static char[] cipherTable = {};
        private ClassFilterConfig config = new ClassFilterConfig();

        private Builder setLevel(int level) {
            int next = flowCounter + 85;
            flowState = next % 128;
            if (next % 2 == 0) {
                this.config.level = level;
                return this;
            }
            this.config.level = level;
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        private Builder setFlags(boolean strict, int depth) {
            int next = flowCounter + 71;
            flowState = next % 128;
            if (next % 2 == 0) {
                BaseConfig baseConfig = this.config;
                baseConfig.strict = strict;
                baseConfig.depth = depth;
                return this;
            }
            BaseConfig baseConfig = this.config;
            baseConfig.strict = strict;
            baseConfig.depth = depth;
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        private Builder reset() {
            int next = flowState + 31;
            flowCounter = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity != 0) {
                this.config.reset();
                int again = flowCounter + 1;
                flowState = again % 128;
                if ((again % 2 != 0 ? 1 : zero) != 1) {
                    return this;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            this.config.reset();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        private Builder setEnabled(boolean bl) {
            int next = flowCounter + 107;
            flowState = next % 128;
            if (next % 2 == 0) {
                this.config.enabled = bl;
                return this;
            }
            this.config.enabled = bl;
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Decodes an obfuscated string with a digraph substitution over the cipher table.
         */
        private static String decode(byte offset, int length, String encoded) {
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            String result;
            synchronized (CipherState.lock) {
                char[] table = Builder.cipherTable;
                char size = Builder.gridSize;
                char[] output = new char[length];
                if (length % 2 != 0) {
                    length--;
                    output[length] = (char) (input[length] - offset);
                }
                if (length > 1) {
                    CipherState.index = 0;
                    while (true) {
                        int index = CipherState.index;
                        if (index >= length) {
                            break;
                        }
                        CipherState.first = input[index];
                        CipherState.second = input[CipherState.index + 1];
                        if (CipherState.first == CipherState.second) {
                            output[CipherState.index] = (char) (CipherState.first - offset);
                            output[CipherState.index + 1] = (char) (CipherState.second - offset);
                        } else {
                            CipherState.firstRow = CipherState.first / size;
                            CipherState.firstColumn = CipherState.first % size;
                            CipherState.secondRow = CipherState.second / size;
                            CipherState.secondColumn = CipherState.second % size;
                            if (CipherState.firstColumn == CipherState.secondColumn) {
                                CipherState.firstRow = (CipherState.firstRow + size - 1) % size;
                                CipherState.secondRow = (CipherState.secondRow + size - 1) % size;
                                int firstPos = CipherState.firstRow * size + CipherState.firstColumn;
                                int secondPos = CipherState.secondRow * size + CipherState.secondColumn;
                                int current = CipherState.index;
                                output[current] = table[firstPos];
                                output[current + 1] = table[secondPos];
                            } else if (CipherState.firstRow == CipherState.secondRow) {
                                CipherState.firstColumn = (CipherState.firstColumn + size - 1) % size;
                                CipherState.secondColumn = (CipherState.secondColumn + size - 1) % size;
                                int firstPos = CipherState.firstRow * size + CipherState.firstColumn;
                                int secondPos = CipherState.secondRow * size + CipherState.secondColumn;
                                int current = CipherState.index;
                                output[current] = table[firstPos];
                                output[current + 1] = table[secondPos];
                            } else {
                                int firstPos = CipherState.firstRow * size + CipherState.secondColumn;
                                int secondPos = CipherState.secondRow * size + CipherState.firstColumn;
                                int current = CipherState.index;
                                output[current] = table[firstPos];
                                output[current + 1] = table[secondPos];
                            }
                        }
                        CipherState.index += 2;
                    }
                }
                result = new String(output);
            }
            return result;
        }

        private Builder addClass(Class class_) {
            int next = flowCounter + 25;
            flowState = next % 128;
            if (next % 2 == 0) {
                this.config.classes.add(class_);
                return this;
            }
            this.config.classes.add(class_);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        public final Builder addOptions(int n) {
            int state = flowState;
            int next = state + 125;
            flowCounter = next % 128;
            int parity = next % 2;
            BaseConfig baseConfig = this.config;
            baseConfig.options = n | baseConfig.options;
            int again = state + 41;
            flowCounter = again % 128;
            if (again % 2 == 0) {
                try {
                    int trap = 92 / 0;
                    return this;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return this;
        }

        public final Builder setTarget(Class class_) {
            int next = flowState + 21;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                this.config.target = class_;
                int again = flowState + 25;
                flowCounter = again % 128;
                int parity = again % 2;
                return this;
            }
            this.config.target = class_;
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        public final ClassFilterConfig build() {
            int next = flowCounter + 103;
            flowState = next % 128;
            ClassFilterConfig classFilterConfig;
            if (next % 2 != 0) {
                classFilterConfig = this.config;
                try {
                    int trap = 10 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                classFilterConfig = this.config;
            }
            return classFilterConfig;
        }

        public final Builder addFlags(int n) {
            int next = flowState + 41;
            int state = flowCounter = next % 128;
            int parity = next % 2;
            BaseConfig baseConfig = this.config;
            baseConfig.flags = n | baseConfig.flags;
            int again = state + 89;
            flowState = again % 128;
            int parityAgain = again % 2;
            return this;
        }

        /**
         * Dispatches a builder call by its method name.
         */
        @Override
        public final Object dispatch(String name, List<Object> list, CallbackHandler handler) {
            int counter = flowCounter;
            int choice = 3;
            int next = counter + 3;
            flowState = next % 128;
            if (next % 2 == 0) {
                int hashCode = name.hashCode();
                int noDepth = -1;
                switch (hashCode) {
                    case -1347544616:
                        if (name.equals(decode((byte) (108 - Color.argb(0, 0, 0, 0)), 18 - TextUtils.getCapsMode("", 0, 0),
                                "")
                                .intern())) {
                            choice = 2;
                            break;
                        }
                        choice = -1;
                        break;
                    case -923635536:
                        if (name.equals(decode((byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 70),
                                View.combineMeasuredStates(0, 0) + 13,
                                "").intern())) {
                            choice = 0;
                            break;
                        }
                        choice = -1;
                        break;
                    case -216533736:
                        if (name.equals(decode((byte) (android.os.Process.getGidForName("") + 12),
                                10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                "").intern())) {
                            choice = 1;
                            break;
                        }
                        choice = -1;
                        break;
                    case 94094958:
                        if (name.equals(decode((byte) (44 - Color.blue(0)), 5 - (ViewConfiguration.getEdgeSlop() >> 16),
                                "").intern())) {
                            int step = flowCounter + 83;
                            flowState = step % 128;
                            int parity = step % 2;
                            choice = 8;
                            break;
                        }
                        choice = -1;
                        break;
                    case 108404047:
                        if (name.equals(decode((byte) (122 - Color.red(0)), ExpandableListView.getPackedPositionType(0L) + 5,
                                "").intern())) {
                            int step = flowCounter + 25;
                            flowState = step % 128;
                            choice = step % 2 != 0 ? 35 : 7;
                            break;
                        }
                        choice = -1;
                        break;
                    case 387034026:
                        {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (name.equals(decode((byte) (43
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    18 - TextUtils.indexOf("", "", 0),
                                    "")
                                    .intern())) {
                                int step = flowCounter + 15;
                                flowState = step % 128;
                                int parity = step % 2;
                                choice = 5;
                                break;
                            }
                            choice = -1;
                            break;
                        }
                    case 391966482:
                        if (name.equals(decode((byte) (80 - AndroidCharacter.getMirror('0')),
                                21 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                "")
                                .intern())) {
                            break;
                        }
                        choice = -1;
                        break;
                    case 1067445448:
                        {
                            float length = PointF.length(0.0F, 0.0F);
                            if (!name.equals(decode((byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 99),
                                    TextUtils.getCapsMode("", 0, 0) + 15,
                                    "").intern())) {
                                choice = -1;
                                break;
                            }
                            int step = flowState + 67;
                            flowCounter = step % 128;
                            choice = step % 2 == 0 ? 13 : 6;
                            break;
                        }
                    case 1423210564:
                        if (name.equals(decode((byte) (93 - Color.argb(0, 0, 0, 0)),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21,
                                "")
                                .intern())) {
                            choice = 4;
                            break;
                        }
                        choice = -1;
                        break;
                    default:
                        choice = -1;
                        break;
                }
                switch (choice) {
                    case 0:
                        return setTarget(BaseHandler.getArgument(list, 0, Class.class));
                    case 1:
                        return setLevel(BaseHandler.getArgument(list, 0, Integer.class).intValue());
                    case 2:
                        return setEnabled(BaseHandler.getArgument(list, 0, Boolean.class).booleanValue());
                    case 3:
                        return addOptions(BaseHandler.getArgument(list, 0, Integer.class).intValue());
                    case 4:
                        return addFlags(BaseHandler.getArgument(list, 0, Integer.class).intValue());
                    case 5:
                        return setFlags(BaseHandler.getArgument(list, 0, Boolean.class).booleanValue(),
                                list.size() > 1 ? BaseHandler.getArgument(list, 1, Integer.class).intValue() : noDepth);
                    case 6:
                        return addClass(BaseHandler.getArgument(list, 0, Class.class));
                    case 7:
                        return reset();
                    case 8:
                        return build();
                    default:
                        return null;
                }
            }
            name.hashCode();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
