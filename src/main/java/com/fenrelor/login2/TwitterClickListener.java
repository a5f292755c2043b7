package com.fenrelor.login2;

import android.view.View;

/**
 * Click handler for the Twitter button; it starts Twitter authorization through the fragment's
 * TwitterLoginService.
 */
class TwitterClickListener implements View.OnClickListener{

    final LoginFragment owner;

    TwitterClickListener(LoginFragment owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.twitterService.login();
    }
}
