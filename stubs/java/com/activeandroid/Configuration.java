// Stand-in for ActiveAndroid's Configuration: the model classes the database holds.
package com.activeandroid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Configuration {
    private final List<Class<? extends Model>> models;

    private Configuration(List<Class<? extends Model>> models) {
        this.models = models;
    }

    public List<Class<? extends Model>> getModelClasses() {
        return models;
    }

    public static class Builder {
        private final List<Class<? extends Model>> models = new ArrayList<>();

        /**
         * The context is unused in this stub; ActiveAndroid's Builder reads database settings
         * through it.
         */
        public Builder(Context context) {
        }

        public Builder addModelClass(Class<? extends Model> c) {
            models.add(c);
            return this;
        }

        public Configuration create() {
            return new Configuration(models);
        }
    }
}
