package com.dalsarel.myconsumercellular.home.adapter
