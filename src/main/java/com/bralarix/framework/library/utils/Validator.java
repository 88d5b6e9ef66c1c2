package com.bralarix.framework.library.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 按添加顺序用规则校验输入，遇到第一条不通过的规则即返回
 */
public class Validator {
    private final List<ValidateRule> mRules = new ArrayList<>();

    public Validator addRules(ValidateRule... rules) {
        Collections.addAll(mRules, rules);
        return this;
    }

    public ReturnObject val(CharSequence value) {
        for (ValidateRule rule : mRules) {
            if (!rule.check(value)) {
                return new ReturnObject(false, rule.errorMessage);
            }
        }
        return new ReturnObject(true, null);
    }
}
